/*
 * Runs a birth-date registration screen inside a side-menu drawer and walks it through a chain of
 * callbacks that ends in a success or error dialog. The user picks a year, month and day from
 * single-choice dialogs. The confirm button checks that the age is 6 to 18, asks for confirmation,
 * and then hands the combined birth string to UsimExecuterManager. That manager reports back
 * through onEvent/onStatus, which post a Bundle to discountHandler. A matching status there starts
 * an AdminInterface request, whose callbacks show the success dialog that returns to MainActivity.
 */
package com.fenlera.svc.apply.childdiscount.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.simonvt.menudrawer.Position;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.ErrorMessageResolver;
import unnamed.SingleChoiceDialog;
import unnamed.UsimExecuterManager;
import unnamed.AdminResultPrefs;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.EventSink;
import unnamed.ViewHelper;
import unnamed.SoftKeyboard;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;

/**
 * Acts as its own click listener, as the EventSink given to UsimExecuterManager, and as the
 * AdminInterface listener, so every stage of the flow calls back into this one instance.
 */
public class ChildDiscountRegistActivity extends LeftAllMenuActivity implements
		OnClickListener, EventSink, AdminInterface.OnAdminInterfaceListener {
	/**
	 * Log tag passed to ReflectiveLogger.logPair after each date selection.
	 */
	private static final String tag = ChildDiscountRegistActivity.class.getSimpleName();

	/**
	 * Pickers for year, month and day; each opens a SingleChoiceDialog, and its label is later set
	 * to the raw item the user chose.
	 */
	private Button etBirthYYYY, etBirthMM, etBirthDD;

	/**
	 * Holds the selected year exactly as it appears in the list; the initial StringCipher value is
	 * compared against it later to tell whether a year has been chosen yet.
	 */
	private String mBirthdayYYYY = StringCipher.decryptBytes1(new byte[0], 865770376, -900856524);
	/**
	 * Holds the month after it has been parsed and reformatted in OnItemClickBirth, so it can
	 * differ from the button label.
	 */
	private String mBirthdayMM = StringCipher.decryptBytes1(new byte[0], 865770376, -900856524);
	/**
	 * Holds the day, reformatted the same way as the month.
	 */
	private String mBirthdayDD = StringCipher.decryptBytes1(new byte[0], 865770376, -900856524);
	/**
	 * Year, month and day joined by isValidation; setRegi sends this value to UsimExecuterManager.
	 */
	private String mBirthday = StringCipher.decryptBytes1(new byte[0], 865770376, -900856524);

	/**
	 * Progress dialog shown by setRegi and requestAdminCardInfo; it is dismissed by the dialog
	 * helpers, by a matching admin result and by onDestroy.
	 */
	private LoadingDialog3 mTmoneyProgress;
	/**
	 * Shared by the confirm, success and error dialogs; each show replaces it, so a click listener
	 * dismisses whichever dialog was assigned last.
	 */
	private ConfirmDialog dialog;

	private TmoneyData sessionManager;

	UrlConfig mServerConfig;

	/**
	 * Open date picker, if any; cleared once an item is chosen so a stale dialog is not dismissed
	 * twice.
	 */
	private SingleChoiceDialog mTmoneyDialogSinglechoice;
	/**
	 * Id of the button that opened the picker; OnItemClickBirth uses it to decide which birth
	 * field the chosen item fills.
	 */
	private int mViewIdSinglechoice;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any Throwable from the reflective calls below is passed through rethrow, so checked
		// reflection exceptions surface unchanged without a throws clause.
		try {
			super.onCreate(savedInstanceState);
			sessionManager = TmoneyData.getInstance(getApplicationContext());
			mServerConfig = UrlConfig.getInstance(getApplicationContext());

			mTmoneyProgress = new LoadingDialog3(this, getString(R.string.indicator_loading));
			// Whether the loading dialog can be cancelled depends on a comparison against a parsed
			// StringCipher value.
			mTmoneyProgress.setCancelable(Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1);

			// When the session already carries the CHILD_DISCOUNT flag, only a toast is shown and
			// setup stops before gnbSetting, so no layout or listeners are installed.
			if (sessionManager.hasFlag(TmoneyData.Flag.CHILD_DISCOUNT)) {
				AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.msg_info_80_01));
				return;
			}

			// Must run before any findViewById, because it installs the layout into the drawer
			// that the later lookups search.
			gnbSetting();

			TextView tvTitle = (TextView) findViewById(R.id.tv_title);
			int categoryDiscountReg = R.string.category_discount_reg;
			Class titleClass = tvTitle.getClass();
			String titleMethodName = StringCipher.decryptBytes12(1267160139, -921068706, -39049848, -610611533, new byte[]{});
			// The parameter and argument arrays are sized and indexed from parsed StringCipher
			// values; the title view gets a single-int method call with the category_discount_reg
			// string resource id.
			Class[] titleParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0];
			titleParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method titleMethod = titleClass.getMethod(titleMethodName, titleParamTypes);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = categoryDiscountReg;
			titleMethod.invoke(tvTitle, titleArgs);

			// 사용자 카드번호 설정
			String psIUCD = sessionManager.getCardNumber();
			TextView tvTmoneyNumber = (TextView) findViewById(R.id.tvTmoneyNumber);
			// The card-number block runs only when a no-arg int method on the stored card string
			// returns something other than 0.
			if (((Integer) psIUCD.getClass()
					.getMethod(StringCipher.decryptBytes8(new byte[]{}, 667050833, 481487407, 1858806355, -58463972),
							new Class[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0])
					.invoke(psIUCD,
							new Object[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0]))
					.intValue() != 0) {
				StringBuilder sb = new StringBuilder();
				String cardText = (String) psIUCD.getClass()
						.getMethod(StringCipher.decryptBytes9(-634178741, new byte[]{}, 1243043562, -1236240789, -2146685704),
								new Class[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0])
						.invoke(psIUCD,
								new Object[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0]);
				// Start offset of the first group, chosen from a parsed StringCipher value.
				int start = Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0;
				// The first group is read from cardText over the range from start to 4, and the
				// remaining groups from psIUCD over 4–8, 8–12 and 12–16. Each group goes into the
				// builder with the same separator value after the first three groups, so a
				// 16-character number becomes four groups of four.
				String part1 = (String) cardText.getClass()
						.getMethod(StringCipher.decryptBytes12(-897693566, -1269029277, 800756882, 1751573971, new byte[]{}),
								int.class, int.class).invoke(cardText, start, 4);
				StringBuilder sb1 = (StringBuilder) sb.getClass()
						.getMethod(StringCipher.decryptBytes9(-1194464742, new byte[]{}, -1156296690, -1935829748, -275915599),
								String.class).invoke(sb, part1);
				String separator1 = StringCipher.decryptBytes3(808598785, -398493754, new byte[]{});
				StringBuilder sb2 = (StringBuilder) sb1.getClass()
						.getMethod(StringCipher.decryptBytes9(-1194464742, new byte[]{}, -1156296690, -1935829748, -275915599),
								String.class).invoke(sb1, separator1);
				String part2 = (String) psIUCD.getClass()
						.getMethod(StringCipher.decryptBytes12(-897693566, -1269029277, 800756882, 1751573971, new byte[]{}),
								int.class, int.class).invoke(psIUCD, 4, 8);
				StringBuilder sb3 = (StringBuilder) sb2.getClass()
						.getMethod(StringCipher.decryptBytes9(-1194464742, new byte[]{}, -1156296690, -1935829748, -275915599),
								String.class).invoke(sb2, part2);
				String separator2 = StringCipher.decryptBytes3(808598785, -398493754, new byte[]{});
				StringBuilder sb4 = (StringBuilder) sb3.getClass()
						.getMethod(StringCipher.decryptBytes9(-1194464742, new byte[]{}, -1156296690, -1935829748, -275915599),
								String.class).invoke(sb3, separator2);
				String part3 = (String) psIUCD.getClass()
						.getMethod(StringCipher.decryptBytes12(-897693566, -1269029277, 800756882, 1751573971, new byte[]{}),
								int.class, int.class).invoke(psIUCD, 8, 12);
				StringBuilder sb5 = (StringBuilder) sb4.getClass()
						.getMethod(StringCipher.decryptBytes9(-1194464742, new byte[]{}, -1156296690, -1935829748, -275915599),
								String.class).invoke(sb4, part3);
				String separator3 = StringCipher.decryptBytes3(808598785, -398493754, new byte[]{});
				StringBuilder sb6 = (StringBuilder) sb5.getClass()
						.getMethod(StringCipher.decryptBytes9(-1194464742, new byte[]{}, -1156296690, -1935829748, -275915599),
								String.class).invoke(sb5, separator3);
				String part4 = (String) psIUCD.getClass()
						.getMethod(StringCipher.decryptBytes12(-897693566, -1269029277, 800756882, 1751573971, new byte[]{}),
								int.class, int.class).invoke(psIUCD, 12, 16);
				StringBuilder sb7 = (StringBuilder) sb6.getClass()
						.getMethod(StringCipher.decryptBytes9(-1194464742, new byte[]{}, -1156296690, -1935829748, -275915599),
								String.class).invoke(sb6, part4);
				// The finished builder is turned into a String and written into tvTmoneyNumber
				// through a method taking a CharSequence.
				String cardNumber = (String) sb7.getClass()
						.getMethod(StringCipher.decryptBytes9(-634178741, new byte[]{}, 1243043562, -1236240789, -2146685704))
						.invoke(sb7);
				tvTmoneyNumber.getClass()
						.getMethod(StringCipher.decryptBytes12(1267160139, -921068706, -39049848, -610611533, new byte[]{}),
								CharSequence.class).invoke(tvTmoneyNumber, cardNumber);
			}

			// The same listener-setting method is looked up on each of the five views and given
			// this activity; onClick then tells the views apart by id.
			View btnConfirmOk = findViewById(R.id.btnChildDiscountConfirmOk);
			btnConfirmOk.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[]{}, -1776612948, 1628842312, 1314904550), View.OnClickListener.class)
					.invoke(btnConfirmOk, this);
			View btnLeft = findViewById(R.id.btn_left);
			btnLeft.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[]{}, -1776612948, 1628842312, 1314904550), View.OnClickListener.class)
					.invoke(btnLeft, this);
			etBirthYYYY = (Button) findViewById(R.id.btn_yyyy);
			etBirthYYYY.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[]{}, -1776612948, 1628842312, 1314904550), View.OnClickListener.class)
					.invoke(etBirthYYYY, this);
			etBirthMM = (Button) findViewById(R.id.btn_mm);
			etBirthMM.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[]{}, -1776612948, 1628842312, 1314904550), View.OnClickListener.class)
					.invoke(etBirthMM, this);
			etBirthDD = (Button) findViewById(R.id.btn_dd);
			etBirthDD.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[]{}, -1776612948, 1628842312, 1314904550), View.OnClickListener.class)
					.invoke(etBirthDD, this);

			// Applies the app font to every view under the content root, which includes the drawer
			// layout set in gnbSetting.
			ViewHelper.getInstance(this).applyFont(
					(ViewGroup) findViewById(android.R.id.content));
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Puts the registration layout into the drawer and sets its touch mode, drop shadow and the
	 * menu size stored in MainData.
	 */
	public void gnbSetting() {
		mDrawer.setContentView(R.layout.child_discount_regist_activity);
		// Touch mode and shadow come from comparisons against parsed StringCipher values rather
		// than fixed flags.
		mDrawer.setTouchMode(Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0);
		mDrawer.setDropShadowEnabled(Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1);
		mDrawer.setMenuSize(MainData.getInstance(getApplicationContext())
				.getMenuSize());
	}

	@Override
	public void onBackPressed() {
		// A drawer state of 8 closes the menu, and 0 finishes this screen and opens MainActivity
		// with the back animation; any other state ignores the key.
		if (mDrawer.getDrawerState() == 8) {
			mDrawer.closeMenu();
		} else if (mDrawer.getDrawerState() == 0) {
			finish();

			Intent intent = new Intent(getApplicationContext(),
					MainActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_prev_in,
					R.anim.anim_prev_out);
		}
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		try {
			// Clicks that SoftKeyboard rejects are dropped before any id is read.
			if (!SoftKeyboard.isClickAllowed()) {
				return;
			}

			// Each branch reads the view id again through the same reflective no-arg getter and
			// compares it with a layout id: confirm validates, the left button opens the menu, and
			// the three date buttons build a picker.
			if (((Integer) v.getClass()
					.getMethod(StringCipher.decryptBytes3(-2105066427, 1384296220, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0]))
					.intValue() == R.id.btnChildDiscountConfirmOk) {
				isValidation();
			} else if (((Integer) v.getClass()
					.getMethod(StringCipher.decryptBytes3(-2105066427, 1384296220, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0]))
					.intValue() == R.id.btn_left) {
				mDrawer.openMenu();
			} else if (((Integer) v.getClass()
					.getMethod(StringCipher.decryptBytes3(-2105066427, 1384296220, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0]))
					.intValue() == R.id.btn_yyyy || ((Integer) v.getClass()
					.getMethod(StringCipher.decryptBytes3(-2105066427, 1384296220, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0]))
					.intValue() == R.id.btn_mm || ((Integer) v.getClass()
					.getMethod(StringCipher.decryptBytes3(-2105066427, 1384296220, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0]))
					.intValue() == R.id.btn_dd) {
				// A Calendar is obtained from a static no-arg factory on a class loaded by name;
				// the pickers build their lists from it.
				Calendar calendar = (Calendar) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -739648848, -650090491, 641018814))
						.getMethod(StringCipher.decryptBytes6(-832331111, -651547285, new byte[]{}, -237063798)).invoke(null);
				List<String> dateList = new ArrayList<String>();
				// Stores the id before the list is built so the item-click handler knows which
				// field to fill.
				mViewIdSinglechoice = (Integer) v.getClass()
						.getMethod(StringCipher.decryptBytes3(-2105066427, 1384296220, new byte[]{})).invoke(v);
				if (((Integer) v.getClass()
						.getMethod(StringCipher.decryptBytes3(-2105066427, 1384296220, new byte[]{})).invoke(v))
						.intValue() == R.id.btn_yyyy) {
					int yearTitleResId = R.string.youth_discount_yyyy;
					// The code treats the value read with field argument 1 as the current year,
					// and the year list counts back from it.
					int currYear = (Integer) calendar.getClass()
							.getMethod(StringCipher.decryptBytes7(-2071852602, -67103746, -438580883, new byte[]{}), int.class)
							.invoke(calendar, 1);

					// 6년 전부터 19년 전까지의 연도 목록
					for (int i = 6; i <= 19; i++) {
						// Each number is turned into a String by a static int-to-String method on
						// a class loaded by name, then handed to dateList through a method taking
						// an Object.
						String item = (String) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1421107854, -604323223, 1117588214))
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, -713392843, -546868936, 896734424), int.class)
								.invoke(null, currYear - i);
						((Boolean) dateList.getClass()
								.getMethod(StringCipher.decryptBytes7(1114277748, -675736711, -373666326, new byte[]{}), Object.class)
								.invoke(dateList, item)).booleanValue();
					}

				} else if (((Integer) v.getClass()
						.getMethod(StringCipher.decryptBytes3(-2105066427, 1384296220, new byte[]{})).invoke(v))
						.intValue() == R.id.btn_mm) {
					int monthTitleResId = R.string.youth_discount_mm;
					// Month choices are the numbers 1 through 12 as plain strings; they are
					// zero-padded only later, when stored in mBirthdayMM.
					for (int i = 1; i < 13; i++) {
						String item = (String) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1421107854, -604323223, 1117588214))
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, -713392843, -546868936, 896734424), int.class)
								.invoke(null, i);
						((Boolean) dateList.getClass()
								.getMethod(StringCipher.decryptBytes7(1114277748, -675736711, -373666326, new byte[]{}), Object.class)
								.invoke(dateList, item)).booleanValue();
					}
				} else {
					// Number of days to offer, which depends on whether a year and month have been
					// chosen.
					int maxDate;
					// Both year and month must be non-null and differ from the initial
					// StringCipher value before the real month length is computed.
					if (mBirthdayYYYY != null
							&& !(Boolean) mBirthdayYYYY.getClass()
							.getMethod(StringCipher.decryptBytes5(-486704487, new byte[]{}, -515247570, -218792252), Object.class)
							.invoke(mBirthdayYYYY, StringCipher.decryptBytes1(new byte[0], 865770376, -900856524))
							&& mBirthdayMM != null
							&& !(Boolean) mBirthdayMM.getClass()
							.getMethod(StringCipher.decryptBytes5(-486704487, new byte[]{}, -515247570, -218792252), Object.class)
							.invoke(mBirthdayMM, StringCipher.decryptBytes1(new byte[0], 865770376, -900856524))) {
						Calendar tempcal = (Calendar) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -739648848, -650090491, 641018814))
								.getMethod(StringCipher.decryptBytes6(-832331111, -651547285, new byte[]{}, -237063798)).invoke(null);
						int year = Utils.getParseInt(mBirthdayYYYY);
						int month = Utils.getParseInt(mBirthdayMM);
						// Fields 1 and 2 of a fresh Calendar are set to the chosen year and to
						// month minus one, because Calendar months are zero-based, and the day
						// count is then read back with field 5. Utils.getParseInt runs on
						// mBirthdayMM after it has been reformatted.
						tempcal.getClass()
								.getMethod(StringCipher.decryptBytes1(new byte[]{}, 534847158, -1727227951), int.class, int.class)
								.invoke(tempcal, 1, year);
						tempcal.getClass()
								.getMethod(StringCipher.decryptBytes1(new byte[]{}, 534847158, -1727227951), int.class, int.class)
								.invoke(tempcal, 2, month - 1);
						maxDate = (Integer) tempcal.getClass()
								.getMethod(StringCipher.decryptBytes5(-23974599, new byte[]{}, 698821048, 1769472992), int.class)
								.invoke(tempcal, 5);
					} else {
						// 연도나 월이 선택되지 않은 경우
						maxDate = 31;
					}

					int dayTitleResId = R.string.youth_discount_dd;
					// With no year or month chosen, maxDate is 31, so the user can pick a day such
					// as 31 that the month may not have; the age check does not test the day
					// against the month.
					for (int i = 1; i <= maxDate; i++) {
						String item = (String) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1421107854, -604323223, 1117588214))
								.getMethod(StringCipher.decryptBytes4(new byte[]{}, -713392843, -546868936, 896734424), int.class)
								.invoke(null, i);
						((Boolean) dateList.getClass()
								.getMethod(StringCipher.decryptBytes7(1114277748, -675736711, -373666326, new byte[]{}), Object.class)
								.invoke(dateList, item)).booleanValue();
					}
				}

				// Dismisses a picker that is still open before a new one replaces the field.
				if (mTmoneyDialogSinglechoice != null) {
					mTmoneyDialogSinglechoice.dismiss();
				}

				// The list size gives the length of a String array, which is filled from dateList
				// by a method taking Object[] and cast back to String[] for the dialog.
				String[] items = new String[((Integer) dateList.getClass()
						.getMethod(StringCipher.decryptBytes10(-555944167, -1436632136, new byte[]{}, -2080042340, -1508748402))
						.invoke(dateList)).intValue()];
				String[] choices = (String[]) (Object[]) dateList.getClass()
						.getMethod(StringCipher.decryptBytes10(-262615919, -306963188, new byte[]{}, -1118660311, 1850477984), Object[].class)
						.invoke(dateList, new Object[]{items});
				// 생년월일 선택
				mTmoneyDialogSinglechoice = new SingleChoiceDialog(this,
						choices, 0, OnItemClickBirth);
				// The picker can't be cancelled by touch or back, so it closes only when
				// OnItemClickBirth handles a choice.
				mTmoneyDialogSinglechoice.setCanceledOnTouchOutside(false);
				mTmoneyDialogSinglechoice.setCancelable(false);
				mTmoneyDialogSinglechoice.show();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * 생년월일 입력 팝업 리스너
	 */
	private OnItemClickListener OnItemClickBirth = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int which, long l) {
			// Closes the picker and clears the field first, so a later onClick sees no open
			// dialog.
			try {
				if (mTmoneyDialogSinglechoice != null) {
					mTmoneyDialogSinglechoice.dismiss();
					mTmoneyDialogSinglechoice = null;
				}

				Class adapterClass = adapterView.getClass();
				String itemMethodName = StringCipher.decryptBytes7(-1163343896, -2122950852, 2090607674, new byte[]{});
				Class[] itemParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1781395069, -660359359, 877126451, new byte[]{}, -340080623)) > 0 ? 1 : 0];
				itemParamTypes[Integer.parseInt(StringCipher.decryptBytes2(-68934149, new byte[]{}, -17613116)) > 1 ? 1 : 0] = int.class;
				Method itemMethod = adapterClass.getMethod(itemMethodName, itemParamTypes);
				Object[] itemArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1781395069, -660359359, 877126451, new byte[]{}, -340080623)) > 0 ? 1 : 0];
				itemArgs[Integer.parseInt(StringCipher.decryptBytes2(-68934149, new byte[]{}, -17613116)) > 1 ? 1 : 0] = which;
				// Reads the chosen item at position which from the adapter through a method taking
				// one int; the result is the string built for that row.
				String result = (String) itemMethod.invoke(adapterView, itemArgs);

				// The year is stored exactly as chosen and shown on etBirthYYYY unchanged.
				if (mViewIdSinglechoice == R.id.btn_yyyy) {
					mBirthdayYYYY = result;
					Button button = etBirthYYYY;
					Class buttonClass = button.getClass();
					String methodName = StringCipher.decryptBytes8(new byte[]{}, 976221263, -1006100044, -239962313, 180275179);
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1781395069, -660359359, 877126451, new byte[]{}, -340080623)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-68934149, new byte[]{}, -17613116)) > 1 ? 1 : 0] = CharSequence.class;
					Method method = buttonClass.getMethod(methodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(1781395069, -660359359, 877126451, new byte[]{}, -340080623)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes2(-68934149, new byte[]{}, -17613116)) > 1 ? 1 : 0] = result;
					method.invoke(button, args);
				} else if (mViewIdSinglechoice == R.id.btn_mm) {
					// The month is parsed to an int, passed through a static int method on a class
					// loaded by name, and formatted with baseText into mBirthdayMM; this makes the
					// stored month differ from the plain number in the list.
					String baseText = StringCipher.decryptBytes11(-1883566130, -1173377300, -886210659, new byte[]{}, -1703958642);
					Object[] parameter = new Object[Integer.parseInt(StringCipher.decryptBytes11(1781395069, -660359359, 877126451, new byte[]{}, -340080623)) > 0 ? 1 : 0];
					int index = Integer.parseInt(StringCipher.decryptBytes2(-68934149, new byte[]{}, -17613116)) > 1 ? 1 : 0;
					int month = Utils.getParseInt(result);
					parameter[index] = (Integer) Class.forName(StringCipher.decryptBytes12(-1265382971, -677412288, 2031221610, 1104881212, new byte[]{}))
							.getMethod(StringCipher.decryptBytes3(1867295564, -1641627928, new byte[]{}), int.class)
							.invoke(null, month);
					mBirthdayMM = (String) Class.forName(StringCipher.decryptBytes7(1155964915, -2021624478, 1792299156, new byte[]{}))
							.getMethod(StringCipher.decryptBytes12(163404932, -1128580192, -999543855, 71661143, new byte[]{}), String.class, Object[].class)
							.invoke(null, baseText, parameter);

					// The button shows the unformatted choice even though mBirthdayMM holds the
					// formatted value.
					Button ChildDiscountRegistActivityThisbtnMm = etBirthMM;
					ChildDiscountRegistActivityThisbtnMm.getClass()
							.getMethod(StringCipher.decryptBytes8(new byte[]{}, 976221263, -1006100044, -239962313, 180275179), CharSequence.class)
							.invoke(ChildDiscountRegistActivityThisbtnMm, result);
				} else if (mViewIdSinglechoice == R.id.btn_dd) {
					// The day follows the same parse-and-format path as the month; here the
					// one-slot argument array is built directly instead of from a parsed
					// StringCipher size.
					String baseText = StringCipher.decryptBytes11(-1883566130, -1173377300, -886210659, new byte[]{}, -1703958642);
					Object[] param = new Object[1];
					int day = Utils.getParseInt(result);
					param[0] = (Integer) Class.forName(StringCipher.decryptBytes12(-1265382971, -677412288, 2031221610, 1104881212, new byte[]{}))
							.getMethod(StringCipher.decryptBytes3(1867295564, -1641627928, new byte[]{}), int.class)
							.invoke(null, day);
					mBirthdayDD = (String) Class.forName(StringCipher.decryptBytes7(1155964915, -2021624478, 1792299156, new byte[]{}))
							.getMethod(StringCipher.decryptBytes12(163404932, -1128580192, -999543855, 71661143, new byte[]{}), String.class, Object[].class)
							.invoke(null, baseText, param);

					Button ChildDiscountRegistActivityThisbtnDD = etBirthDD;
					ChildDiscountRegistActivityThisbtnDD.getClass()
							.getMethod(StringCipher.decryptBytes8(new byte[]{}, 976221263, -1006100044, -239962313, 180275179), CharSequence.class)
							.invoke(ChildDiscountRegistActivityThisbtnDD, result);
				}

				// Builds a log line of the chosen item plus the current year, month and day
				// fields. A field that has not been chosen yet still holds its initial value.
				StringBuilder builder = new StringBuilder();
				String logPrefix = StringCipher.decryptBytes5(-208290762, new byte[]{}, -1257604648, 2144131206);
				StringBuilder builder1 = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes6(-1295929287, 363802368, new byte[]{}, 863226209), String.class)
						.invoke(builder, logPrefix);
				StringBuilder builder2 = (StringBuilder) builder1.getClass()
						.getMethod(StringCipher.decryptBytes6(-1295929287, 363802368, new byte[]{}, 863226209), String.class)
						.invoke(builder1, result);
				String logMiddle = StringCipher.decryptBytes9(-103052105, new byte[]{}, -814401473, 1582323828, 1008665154);
				StringBuilder builder3 = (StringBuilder) builder2.getClass()
						.getMethod(StringCipher.decryptBytes6(-1295929287, 363802368, new byte[]{}, 863226209), String.class)
						.invoke(builder2, logMiddle);
				StringBuilder builder4 = (StringBuilder) builder3.getClass()
						.getMethod(StringCipher.decryptBytes6(-1295929287, 363802368, new byte[]{}, 863226209), String.class)
						.invoke(builder3, mBirthdayYYYY);
				StringBuilder builder5 = (StringBuilder) builder4.getClass()
						.getMethod(StringCipher.decryptBytes6(-1295929287, 363802368, new byte[]{}, 863226209), String.class)
						.invoke(builder4, mBirthdayMM);
				StringBuilder builder6 = (StringBuilder) builder5.getClass()
						.getMethod(StringCipher.decryptBytes6(-1295929287, 363802368, new byte[]{}, 863226209), String.class)
						.invoke(builder5, mBirthdayDD);
				// Logs the line under this class's tag.
				ReflectiveLogger.logPair(tag, (String) builder6.getClass()
						.getMethod(StringCipher.decryptBytes10(-657425168, -482589826, new byte[]{}, 1971212764, -1261500815))
						.invoke(builder6));
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}
	};

	/**
	 * 오늘 기준으로 만 나이가 6세 이상 18세 이하인지 확인하고,
	 * 맞으면 신청 확인 팝업을 띄운다.
	 */
	private void isValidation() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Joins year, month and day in that order into mBirthday through three single-String calls
		// on a StringBuilder, so the length check below sees the combined length of the three
		// fields.
		StringBuilder builder = new StringBuilder();
		Class builderClass = builder.getClass();
		String appendName = StringCipher.decryptBytes9(-1194464742, new byte[]{}, -1156296690, -1935829748, -275915599);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method = builderClass.getMethod(appendName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = mBirthdayYYYY;
		StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);

		Class builderClass1 = builder1.getClass();
		String appendName1 = StringCipher.decryptBytes9(-1194464742, new byte[]{}, -1156296690, -1935829748, -275915599);
		Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0];
		paramTypes1[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method1 = builderClass1.getMethod(appendName1, paramTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = mBirthdayMM;
		StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);

		Class builderClass2 = builder2.getClass();
		String appendName2 = StringCipher.decryptBytes9(-1194464742, new byte[]{}, -1156296690, -1935829748, -275915599);
		Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0];
		paramTypes2[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = String.class;
		StringBuilder builder3 = (StringBuilder) builderClass2.getMethod(appendName2, paramTypes2).invoke(builder2, mBirthdayDD);

		// The builder is turned into a String and cached in mBirthday for setRegi to send.
		mBirthday = (String) builder3.getClass()
				.getMethod(StringCipher.decryptBytes9(-634178741, new byte[]{}, 1243043562, -1236240789, -2146685704))
				.invoke(builder3);

		// A null mBirthday shows the check-birthday toast and stops before any parsing.
		if (mBirthday == null) {
			AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.svc_apply_child_check_birthday));
			return;
		}
		// The combined length must equal the integer resource result_id_card_ssn_yymmdd_length,
		// read through a Resources method taking an int id. A different length shows the same
		// toast, so unchosen or wrongly formatted fields stop here.
		int birthdayLength = (Integer) mBirthday.getClass()
				.getMethod(StringCipher.decryptBytes8(new byte[]{}, 667050833, 481487407, 1858806355, -58463972))
				.invoke(mBirthday);
		Resources resources = getResources();
		int lengthResId = R.integer.result_id_card_ssn_yymmdd_length;
		if (birthdayLength != ((Integer) resources.getClass()
				.getMethod(StringCipher.decryptBytes1(new byte[]{}, 184640086, 1194780971), int.class)
				.invoke(resources, Integer.valueOf(lengthResId))).intValue()) {
			AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.svc_apply_child_check_birthday));
			return;
		}

		// The date is read from a fresh Calendar; the value for field argument 2 gets one added,
		// so it is compared on the same 1-based scale as the picked month.
		Calendar cal = (Calendar) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -739648848, -650090491, 641018814))
				.getMethod(StringCipher.decryptBytes6(-832331111, -651547285, new byte[]{}, -237063798)).invoke(null);
		int currentYear = (Integer) cal.getClass()
				.getMethod(StringCipher.decryptBytes7(-2071852602, -67103746, -438580883, new byte[]{}), int.class)
				.invoke(cal, 1);
		int currentMonth = ((Integer) cal.getClass()
				.getMethod(StringCipher.decryptBytes7(-2071852602, -67103746, -438580883, new byte[]{}), int.class)
				.invoke(cal, 2)).intValue() + 1;
		int currentDay = (Integer) cal.getClass()
				.getMethod(StringCipher.decryptBytes7(-2071852602, -67103746, -438580883, new byte[]{}), int.class)
				.invoke(cal, 5);

		// Year, month and day are parsed from the stored strings by a static String-to-int method
		// on a class loaded by name; a non-numeric field would raise through the reflective call
		// and reach the caller.
		int importYear = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 417829920, -1843222223, 1824339902, -1582656779))
				.getMethod(StringCipher.decryptBytes1(new byte[]{}, -398089500, 383708084), String.class)
				.invoke(null, mBirthdayYYYY);
		int importMonth = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 417829920, -1843222223, 1824339902, -1582656779))
				.getMethod(StringCipher.decryptBytes1(new byte[]{}, -398089500, 383708084), String.class)
				.invoke(null, mBirthdayMM);
		int importDay = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 417829920, -1843222223, 1824339902, -1582656779))
				.getMethod(StringCipher.decryptBytes1(new byte[]{}, -398089500, 383708084), String.class)
				.invoke(null, mBirthdayDD);

		// The first estimate of age is the plain difference of years.
		int importAge = currentYear - importYear;
		int currentLong = currentMonth * 100;

		currentLong += currentDay;

		// Month and day are packed as month*100+day so they compare as one number. For example,
		// today 3/10 gives 310 and a birthday 12/25 gives 1225; since 1225 > 310 the birthday has
		// not come yet this year, and one is subtracted.
		int ImportLong = importMonth * 100;
		ImportLong += importDay;

		// 올해 생일이 아직 지나지 않았으면 한 살 적게 계산
		if (ImportLong > currentLong) {
			importAge--;
		}

		// Only ages 6 through 18 inclusive go on to the confirm dialog; any other age shows
		// str_discount_check.
		if (importAge < 6 || importAge > 18) {
			AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.str_discount_check));
			return;
		}

		// Registration itself starts only from the OK button of this dialog, not directly from
		// validation.
		showRegistConfirmDialog();

	}

	@Override
	protected int getDragMode() {
		// Returns 0 or 1 depending on a parsed StringCipher value, which the drawer base class
		// uses as its drag mode.
		return Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) <= 0 ? 0 : 1;
	}

	@Override
	protected Position getDrawerPosition() {
		return Position.START;
	}

	/**
	 * 관리 카드 정보 요청
	 */
	private void requestAdminCardInfo() {
		// Shows progress, then sends an AdminRequestData that is left at its defaults; the answer
		// arrives in onReceivedAdminResult or onReceivedAdminError.
		if (mTmoneyProgress != null) {
			mTmoneyProgress.show();
		}
		AdminRequestData requestData = new AdminRequestData();

		AdminInterface connectCommand = new AdminInterface(this.getApplicationContext());
		// The listener is attached before the request is sent, so a callback fired during the
		// request is not lost.
		connectCommand.setOnAdminInterfaceListener(this);
		connectCommand.requestAdminCardInfo(requestData);
	}

	/**
	 * 명령이 일치하면 이력을 기록하고 성공 팝업을 띄운다.
	 */
	@Override
	public void onReceivedAdminResult(AdminResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Compares the result's command with an expected StringCipher value through a String
		// method taking an Object.
		String commandReceived = result.getCommand();
		String expectedCommand = StringCipher.decryptBytes2(2065627899, new byte[]{}, 1772288797);
		Class commandClass = commandReceived.getClass();
		String compareName = StringCipher.decryptBytes5(-486704487, new byte[]{}, -515247570, -218792252);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = Object.class;
		Method compareMethod = commandClass.getMethod(compareName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) <= 1 ? 0 : 1] = expectedCommand;
		if ((Boolean) compareMethod.invoke(commandReceived, args)) {
			// On a match, AdminResultPrefs records a stamp for today before the progress closes
			// and the success dialog opens. On a mismatch nothing is done here.
			AdminResultPrefs.getInstance(getApplicationContext()).saveTodayStamp();
			if (mTmoneyProgress != null) {
				mTmoneyProgress.dismiss();
			}
			showSuccessDialog();
		}
	}

	/**
	 * Both arguments are ignored and the same success dialog is shown as for a matching result.
	 */
	@Override
	public void onReceivedAdminError(int error, String errorMessage) {
		// 성공처리
		showSuccessDialog();
	}

	@Override
	public void onEvent(String eventName, String data, int stateStep) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// A Message is obtained from a static no-arg factory on a class loaded by name; its Bundle
		// gets a status key mapped to a fixed StringCipher value.
		Message discountMsg = (Message) Class.forName(StringCipher.decryptBytes6(1191056712, 45461866, new byte[]{}, 790255745))
				.getMethod(StringCipher.decryptBytes11(67412723, -834903453, -556701789, new byte[]{}, 65256238),
						new Class[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0])
				.invoke(null,
						new Object[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0]);

		Bundle bundle = new Bundle();
		String statusKey = StringCipher.decryptBytes1(new byte[]{}, 127214979, -1608980451);
		String statusValue = StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{});
		Class bundleClass = bundle.getClass();
		String putName = StringCipher.decryptBytes1(new byte[]{}, 292140506, 1906751055);
		// The parameter and argument arrays for the Bundle put method are sized from parsed
		// StringCipher values; both parameter types are String.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1589588338, 1289955925, 1286101073, new byte[]{})) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0] = String.class;
		Method putMethod = bundleClass.getMethod(putName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1589588338, 1289955925, 1286101073, new byte[]{})) <= 3 ? 2 : 3];
		args[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = statusKey;
		args[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0] = statusValue;
		putMethod.invoke(bundle, args);

		// The Bundle travels as msg.obj, and discountHandler casts it back to Bundle.
		discountMsg.obj = bundle;
		// The Message is sent to discountHandler through a single-Message method, so the status is
		// handled in handleMessage rather than in this callback.
		Class handlerClass = discountHandler.getClass();
		String sendName = StringCipher.decryptBytes9(-483772521, new byte[]{}, -390153534, -144606542, 913551310);
		Class[] sendParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0];
		sendParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = Message.class;
		((Boolean) handlerClass.getMethod(sendName, sendParamTypes).invoke(discountHandler, discountMsg)).booleanValue();
	}

	@Override
	public void onStatus(String step, String resultMsg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Sends the step code under the status key and resultMsg under the message key, using the
		// same Message and Bundle path as onEvent.
		Message discountMsg = (Message) Class.forName(StringCipher.decryptBytes6(1191056712, 45461866, new byte[]{}, 790255745))
				.getMethod(StringCipher.decryptBytes11(67412723, -834903453, -556701789, new byte[]{}, 65256238),
						new Class[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0])
				.invoke(null,
						new Object[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0]);

		Bundle b = new Bundle();
		String statusKey = StringCipher.decryptBytes1(new byte[]{}, 127214979, -1608980451);
		Class bundleClass = b.getClass();
		String putName = StringCipher.decryptBytes1(new byte[]{}, 292140506, 1906751055);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1589588338, 1289955925, 1286101073, new byte[]{})) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0] = String.class;
		Method putMethod = bundleClass.getMethod(putName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1589588338, 1289955925, 1286101073, new byte[]{})) > 3 ? 3 : 2];
		args[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = statusKey;
		args[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0] = step;
		putMethod.invoke(b, args);

		// This key is filled with resultMsg first, and that value may be overwritten below.
		String messageKey = StringCipher.decryptBytes10(-205659770, -942666359, new byte[]{}, -1918629808, 1518596524);
		Class bundleClass1 = b.getClass();
		String putName1 = StringCipher.decryptBytes1(new byte[]{}, 292140506, 1906751055);
		Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1589588338, 1289955925, 1286101073, new byte[]{})) > 1 ? 2 : 1];
		paramTypes1[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = String.class;
		paramTypes1[1] = String.class;
		bundleClass1.getMethod(putName1, paramTypes1).invoke(b, messageKey, resultMsg);

		// 결과 메시지가 비어 있으면 단계 코드로 메시지를 구한다
		if ((Boolean) Class.forName(StringCipher.decryptBytes2(2078924649, new byte[]{}, 2135821504))
				.getMethod(StringCipher.decryptBytes6(2066709051, -1747786289, new byte[]{}, 786471292), CharSequence.class)
				.invoke(null, resultMsg)) {
			// When the static CharSequence test on resultMsg returns true, the message is replaced
			// with the text that ErrorMessageResolver gives for the step code.
			String messageKey1 = StringCipher.decryptBytes10(-205659770, -942666359, new byte[]{}, -1918629808, 1518596524);
			String stepMessage = ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), step);
			b.getClass()
					.getMethod(StringCipher.decryptBytes1(new byte[]{}, 292140506, 1906751055), String.class, String.class)
					.invoke(b, messageKey1, stepMessage);
		}
		// The finished Bundle becomes msg.obj and is posted to the same handler as in onEvent.
		discountMsg.obj = b;
		((Boolean) discountHandler.getClass()
				.getMethod(StringCipher.decryptBytes9(-483772521, new byte[]{}, -390153534, -144606542, 913551310), Message.class)
				.invoke(discountHandler, discountMsg)).booleanValue();
	}

	@SuppressLint("HandlerLeak")
	Handler discountHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			try {
				// Assumes msg.obj is a Bundle; onEvent and onStatus are the senders shown, and
				// both set it.
				Bundle result = (Bundle) msg.obj;
				String strStatus, strMessage;

				// Status and message are read from the Bundle by two single-String calls, under
				// keys given by StringCipher values.
				String statusKey = StringCipher.decryptBytes5(-1853563451, new byte[]{}, 225461116, 1510745231);
				Class bundleClass = result.getClass();
				String methodName = StringCipher.decryptBytes5(-837511510, new byte[]{}, 1847865173, 747480197);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1315972410, new byte[]{}, 527649796)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes12(1240655525, -1144029956, -2111781789, -544752396, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method method = bundleClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(1315972410, new byte[]{}, 527649796)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes12(1240655525, -1144029956, -2111781789, -544752396, new byte[]{})) > 1 ? 1 : 0] = statusKey;
				strStatus = (String) method.invoke(result, args);

				String messageKey = StringCipher.decryptBytes7(2051516782, -1999581608, 376318774, new byte[]{});
				Class bundleClass1 = result.getClass();
				String methodName1 = StringCipher.decryptBytes5(-837511510, new byte[]{}, 1847865173, 747480197);
				Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes2(1315972410, new byte[]{}, 527649796)) > 0 ? 1 : 0];
				paramTypes1[Integer.parseInt(StringCipher.decryptBytes12(1240655525, -1144029956, -2111781789, -544752396, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method method1 = bundleClass1.getMethod(methodName1, paramTypes1);
				Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes2(1315972410, new byte[]{}, 527649796)) > 0 ? 1 : 0];
				args1[Integer.parseInt(StringCipher.decryptBytes12(1240655525, -1144029956, -2111781789, -544752396, new byte[]{})) > 1 ? 1 : 0] = messageKey;
				strMessage = (String) method1.invoke(result, args1);

				// The expected status value is the receiver of the comparison, so a null strStatus
				// only yields false instead of raising.
				String expectedStatus = StringCipher.decryptBytes12(1240655525, -1144029956, -2111781789, -544752396, new byte[]{});
				Class statusClass = expectedStatus.getClass();
				String compareName = StringCipher.decryptBytes9(-1790629009, new byte[]{}, 674907756, -324361318, 674053567);
				Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1315972410, new byte[]{}, 527649796)) > 0 ? 1 : 0];
				compareParamTypes[Integer.parseInt(StringCipher.decryptBytes12(1240655525, -1144029956, -2111781789, -544752396, new byte[]{})) > 1 ? 1 : 0] = Object.class;
				// A matching status moves on to the admin request; any other status shows the
				// error dialog with the Bundle's message.
				if ((Boolean) statusClass.getMethod(compareName, compareParamTypes).invoke(expectedStatus, strStatus)) {
					requestAdminCardInfo(); // 관리 승인 요청
				} else {
					showErrorDialog(strMessage);
				}
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}
	};

	/**
	 * Shows progress and hands mBirthday and this activity to a new UsimExecuterManager, so
	 * isValidation must have filled mBirthday first; later progress arrives through onEvent and
	 * onStatus.
	 */
	private void setRegi() {

		mTmoneyProgress.show();
		UsimExecuterManager usimExecuterManager = new UsimExecuterManager(
				getApplicationContext());
		usimExecuterManager.executeRequestH(mBirthday, this);

	}

	/**
	 * Closes progress and shows a single-button dialog whose button opens MainActivity and
	 * finishes this screen.
	 */
	private void showSuccessDialog() {
		if (mTmoneyProgress != null) {
			mTmoneyProgress.dismiss();
		}
		// Dismisses whatever dialog currently holds the shared field, which is this one unless
		// another dialog replaced it.
		OnClickListener cancellistener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

				Intent intent = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(intent);
				finish();
			}
		};
		// Assigned to the shared field so the listener above can find it when clicked.
		dialog = new ConfirmDialog(this,
				getString(R.string.msg_info_80_02), cancellistener,
				getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1);
		dialog.show();
	}

	/**
	 * Closes progress and shows msg in a single-button dialog that only dismisses, leaving the
	 * user on this screen to try again.
	 */
	private void showErrorDialog(String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (mTmoneyProgress != null) {
			mTmoneyProgress.dismiss();
		}
		OnClickListener cancellistener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		};

		// 메시지가 없으면 기본 오류 메시지를 사용
		String message = msg == null || ((Integer) msg.getClass()
				.getMethod(StringCipher.decryptBytes8(new byte[]{}, 667050833, 481487407, 1858806355, -58463972),
						new Class[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0])
				.invoke(msg, new Object[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0]))
				.intValue() < (Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0)
				? getString(R.string.msg_err_80_03) : msg;

		// A null msg, or one whose length is under the threshold computed above, is replaced with
		// msg_err_80_03 before the dialog is built.
		dialog = new ConfirmDialog(this, message, cancellistener,
				getString(R.string.btn_check));
		dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1);
		dialog.show();
	}

	/**
	 * Two-button dialog built from youth_discount_check_bitth: cancel dismisses and finishes this
	 * screen, and OK dismisses and calls setRegi.
	 */
	private void showRegistConfirmDialog() {
		OnClickListener cancellistener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
			}
		};
		OnClickListener okListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				setRegi();
			}
		};
		// The year, month and day are placed into format arguments whose array size and slot
		// indexes come from parsed StringCipher values, and the string resource is formatted with
		// them.
		Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-855727195, -1248995163, -961513094, new byte[]{}, 1684695840)) > 2 ? 3 : 2];
		formatArgs[Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1 ? 1 : 0] = mBirthdayYYYY;
		formatArgs[Integer.parseInt(StringCipher.decryptBytes3(-1228910443, -1008144026, new byte[]{})) > 0 ? 1 : 0] = mBirthdayMM;
		formatArgs[Integer.parseInt(StringCipher.decryptBytes7(-1589588338, 1289955925, 1286101073, new byte[]{})) <= 1 ? 1 : 2] = mBirthdayDD;
		String message = getString(R.string.youth_discount_check_bitth, formatArgs);

		String msgN = getString(R.string.btn_cancel);

		String msgOK = getString(R.string.btn_check);

		dialog = new ConfirmDialog(this, message, cancellistener, okListener,
				msgN, msgOK);
		dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes3(-312039697, 1956981600, new byte[]{})) > 1);
		dialog.show();
	}

	/**
	 * Dismisses the progress dialog as the activity is destroyed, so it is not left attached to a
	 * finished window.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mTmoneyProgress != null) {
			mTmoneyProgress.dismiss();
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at compile time, so the original Throwable, checked or not, is
		// thrown as is. The RuntimeException return type only lets callers write throw rethrow(e),
		// so the compiler sees every path end in a throw.
		throw (T) thrown;
	}

}
