/*
 * Builds a screen around the current transit card's load settings. onCreate reads member and card
 * preferences from TmoneyData and MemberData, then sets which views show from three things: the
 * launch intent, whether the card is a plate card or a mobile card, and a card list parsed from a
 * local JSON file. When the member gets a discount and the screen was not opened in plate mode, a
 * PointInterface request fills the discount banner. Changes to the auto-load fragment are stored
 * in fields and drive the save button's state. Saving or cancelling auto-load goes through
 * PrepaidLoadSettingInstance, whose callbacks close the shared progress dialog and restart the
 * alarm receiver. Most view and string calls are made by reflection on method names from
 * StringCipher.decrypt, and every checked exception is rethrown unwrapped.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.LoadManagerReceiver;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.AppUiHelper;
import unnamed.FileHelper;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.PayTypes;
import unnamed.PostCardPopup;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.ViewHelper;

/**
 * Implements four callback roles: the fragment's auto-load change listener, the click listener for
 * every button, the load-setting result listener and the point result listener. Each of these
 * callbacks uses fields that onCreate sets first, so none of them can run before onCreate has
 * finished wiring the views.
 */
public class LoadMyInfoActivity extends LeftAllMenuActivity implements OnLoadAutoSettingListener, View.OnClickListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener, PointInterface.OnPointInterfaceListener {
	private final String logTag = LoadMyInfoActivity.class.getSimpleName();
	private LinearLayout linearDiscountBanner;
	/**
	 * Starts at 0 and is overwritten only in onReceivedPointResult, by the first result entry
	 * whose isDiscountSvcId is true. If no entry matches, 0 is the value that gets formatted into
	 * the banner.
	 */
	private int myMileageLimit = 0; // 현재 나의 할인 한도 잔액
	private PointInterface pointInterface;
	/**
	 * Created in onCreate with this activity as its listener, so the results of unRegi and update
	 * come back through onPrepaidLoadSettingSuccess and onPrepaidLoadSettingFail.
	 */
	private PrepaidLoadSettingInstance mPrepaidLoadSettingInstance;

	private Button btnSave;
	private TextView tvCardName;
	/**
	 * Read from the launch intent in onCreate. It is compared against StringCipher constants to
	 * choose plate mode and the back target, and it is forwarded as an extra to the screens opened
	 * from here.
	 */
	private String mStrLoadFrom = null;
	private String mPayMethodName;
	private TmoneyData tmoneyData;
	private MemberData mMemberData;
	/**
	 * Read from the launch intent and passed on unchanged as an extra when btn_load opens
	 * LoadInputActivity.
	 */
	private String mStrPlateCardNo = null;
	/**
	 * Forced to false when mIsPlate is true, so a plate-mode screen never sends the discount limit
	 * request.
	 */
	private boolean mIsDiscount = false;
	private boolean mIsPlate = false;
	private Context mContext;
	/**
	 * These three fields hold the last values reported by onLoadAutoSettingChanged, and update()
	 * sends them unchanged. Before the first callback they keep their defaults: false, 0 and 0.
	 */
	private boolean mIsLoadAuto;
	private int mBaseAmount;
	private int mLoadAmount;

	/**
	 * Set in onCreate before any listener is registered. It is shown before each request (limit
	 * check, unregister, update) and dismissed in every matching result callback.
	 */
	private LoadingDialog3 mTmoneyProgressDialog;

	/**
	 * Returns 0 or 1 depending on whether a number parsed from a StringCipher string is positive.
	 * Integer.parseInt throws NumberFormatException if that string is not numeric.
	 */
	@Override
	protected int getDragMode() {
		return Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) <= 0 ? 0 : 1;
	}

	@Override
	protected Position getDrawerPosition() {
		return Position.START;
	}

	/**
	 * The whole body sits inside one try block, so any reflective or checked failure is rethrown
	 * as is through rethrow instead of being declared. Views are found only after the drawer's
	 * content view is set; that order is needed because findViewById would return null before the
	 * layout is in place.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// Kept as a field because the card-list readers, the intents and the lambdas in later
			// callbacks all use it as their Context.
			mContext = this;

			tmoneyData = TmoneyData.getInstance(this);
			mMemberData = MemberData.getInstance(this);

			mDrawer.setContentView(R.layout.load_my_info_activity);
			// Touch mode and drop shadow are chosen by comparing numbers parsed from StringCipher
			// strings, not by any field of this screen.
			mDrawer.setTouchMode(Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{105}, -1358704983)) > 0 ? 1 : 0);
			mDrawer.setDropShadowEnabled(Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1);
			mDrawer.setMenuSize(MainData.getInstance(mContext).getMenuSize());

			// The title is set through Method lookups. getMethod resolves a public method by its
			// exact name and parameter types, so a mismatch throws NoSuchMethodException, which
			// reaches rethrow and ends onCreate.
			final TextView tvTitle = (TextView) findViewById(R.id.tv_title);
			Class titleClass = tvTitle.getClass();
			String titleMethodName = StringCipher.decrypt(new byte[]{}, -1509865356, -1664448024, 1606959819, 1976136290);
			// The array length and the index written next both come from comparisons on parsed
			// numbers. They must agree, for example length 1 with index 0; otherwise the store
			// throws ArrayIndexOutOfBoundsException.
			Class[] titleTypes = new Class[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
			titleTypes[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = int.class;
			Method titleMethod = titleClass.getMethod(titleMethodName, titleTypes);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = R.string.title_my_load_info;
			titleMethod.invoke(tvTitle, titleArgs);

			// Reads an int from the title through a no-argument method, ORs 0x20 into it and
			// writes the result back through a one-int method. Other bits are kept: a value read
			// as 0x01 becomes 0x21.
			int titleFlags = ((Integer) tvTitle.getClass()
					.getMethod(StringCipher.decrypt(1812639659, -333070129, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])
					.invoke(tvTitle,
							new Object[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])).intValue() | 0x20;
			Class flagsClass = tvTitle.getClass();
			String flagsMethodName = StringCipher.decrypt(472124876, new byte[]{}, -249901726, -89176099);
			Class[] flagsTypes = new Class[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
			flagsTypes[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = int.class;
			flagsClass.getMethod(flagsMethodName, flagsTypes).invoke(tvTitle, titleFlags);

			linearDiscountBanner = (LinearLayout) findViewById(R.id.linear_discount_banner);

			Intent intent = getIntent();
			// Both the method name and the extra key come from StringCipher. The same key is used
			// again when the load-from value is forwarded in onBackPressed and onClick.
			mStrLoadFrom = (String) intent.getClass()
					.getMethod(StringCipher.decrypt(-1864497210, -2023804546, -260871433, new byte[]{}, -1031204220), String.class)
					.invoke(intent, StringCipher.decrypt(136492897, new byte[]{}, -1062402186, 213171572, 671616042));

			// Calls a static method taking two CharSequence arguments on a class loaded by name,
			// with a null receiver. It compares mStrLoadFrom with a constant, and the Boolean
			// result decides plate mode for the rest of the screen.
			mIsPlate = (Boolean) Class.forName(StringCipher.decrypt(749742873, new byte[]{}, -1417427058))
					.getMethod(StringCipher.decrypt(-1481382285, -1513931522, 960340385, 258102035, new byte[]{}), CharSequence.class, CharSequence.class)
					.invoke(null, mStrLoadFrom, StringCipher.decrypt(-463687464, new byte[]{}, -1843019049, -311011989, 1642186641));
			Intent plateIntent = getIntent();
			mStrPlateCardNo = (String) plateIntent.getClass()
					.getMethod(StringCipher.decrypt(-1864497210, -2023804546, -260871433, new byte[]{}, -1031204220), String.class)
					.invoke(plateIntent, StringCipher.decrypt(-454068305, -2101230773, 1142037770, 499480379, new byte[]{}));
			mIsDiscount = mIsPlate ? false : mMemberData.isDiscountMember();

			mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
			mTmoneyProgressDialog.setCancelable(false);
			mTmoneyProgressDialog.setCanceledOnTouchOutside(false);

			// The dialog is shown before the asynchronous limit check because only
			// onReceivedPointResult or onReceivedPointError dismiss it. The request object is sent
			// freshly constructed, with no fields set here.
			if (mIsDiscount) {
				mTmoneyProgressDialog.show();

				pointInterface = new PointInterface(this, this);
				PointRequestData requestData = new PointRequestData();
				pointInterface.requestLimitCheck(requestData);
			} else {
				// Without a discount, the banner gets the int 8 through the same one-int method
				// that is used below on the auto-load views.
				linearDiscountBanner.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(linearDiscountBanner, 8);
			}

			// plateMode is 8 in plate mode and 0 otherwise, and it goes to the four auto-load
			// views. explainMode below is the opposite, so the explanation text and the auto-load
			// group always get different values.
			final int plateMode = mIsPlate ? 8 : 0;

			View tvNotUseAutoLoadCard = findViewById(R.id.tv_not_use_auto_load_card);
			tvNotUseAutoLoadCard.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(tvNotUseAutoLoadCard, plateMode);
			View vgAutoLoadView = findViewById(R.id.vg_auto_load); // 자동 충전 뷰그룹
			vgAutoLoadView.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(vgAutoLoadView, plateMode);
			View btnCancelAutoLoad = findViewById(R.id.btn_cancel_auto_load);
			btnCancelAutoLoad.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(btnCancelAutoLoad, plateMode);
			View fragmentAutoSetting = findViewById(R.id.fragment_load_auto_setting); // 자동 충전 프래그먼트
			fragmentAutoSetting.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(fragmentAutoSetting, plateMode);

			View tvPlateCardExplain = findViewById(R.id.tv_plate_card_explain);
			int explainMode = (mIsPlate) ? 0 : 8;
			tvPlateCardExplain.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(tvPlateCardExplain, explainMode);

			Button btnAnotherMethod = (Button) findViewById(R.id.btn_another_method);
			Button btnLoad = (Button) findViewById(R.id.btn_load);

			// In plate mode the two buttons show cancel and next texts instead of another-method
			// and immediate-load. onClick still routes them by id in the same way.
			String anotherMethodText = getString(mIsPlate ? R.string.btn_cancel : R.string.load_btn_another_method);
			btnAnotherMethod.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, -1509865356, -1664448024, 1606959819, 1976136290), CharSequence.class)
					.invoke(btnAnotherMethod, anotherMethodText);
			String loadText = getString(mIsPlate ? R.string.btn_next : R.string.btn_immediately_load);
			btnLoad.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, -1509865356, -1664448024, 1606959819, 1976136290), CharSequence.class)
					.invoke(btnLoad, loadText);

			View btnLeft = findViewById(R.id.btn_left);
			// Each listener is set reflectively with this activity, so every tap on these buttons
			// arrives in onClick and is told apart there by view id.
			btnLeft.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 1600207894, -1539116054), View.OnClickListener.class).invoke(btnLeft, this);

			final ImageButton btnRight = (ImageButton) findViewById(R.id.btn_right);
			btnRight.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 1600207894, -1539116054), View.OnClickListener.class).invoke(btnRight, this);
			btnRight.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(btnRight, 0);

			final TextView tvChangeCard = (TextView) findViewById(R.id.btn_change_card);
			tvChangeCard.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 1600207894, -1539116054), View.OnClickListener.class).invoke(tvChangeCard, this);

			// These two lookups use the same ids as tvNotUseAutoLoadCard and vgAutoLoadView above,
			// so they return the same views. The card-type branches below overwrite the plateMode
			// value that was set on them earlier.
			final TextView tvUnRegisterdAutoLoadCard = (TextView) findViewById(R.id.tv_not_use_auto_load_card);
			final ViewGroup vgAutoLoad = (ViewGroup) findViewById(R.id.vg_auto_load);

			tvCardName = (TextView) findViewById(R.id.tv_card_name);

			// The save button starts with both boolean methods given false.
			// onLoadAutoSettingChanged passes true to them only when the fragment reports amounts
			// that differ from the stored ones.
			btnSave = (Button) findViewById(R.id.btn_save);
			btnSave.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 1600207894, -1539116054), View.OnClickListener.class).invoke(btnSave, this);
			btnSave.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 711194159, -737682762), boolean.class).invoke(btnSave, false);
			btnSave.getClass()
					.getMethod(StringCipher.decrypt(1270920347, -1821835435, new byte[]{}, -148605281, 835293569), boolean.class).invoke(btnSave, false);

			View btnAnotherMethodView = findViewById(R.id.btn_another_method);
			btnAnotherMethodView.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 1600207894, -1539116054), View.OnClickListener.class).invoke(btnAnotherMethodView, this);
			View btnLoadView = findViewById(R.id.btn_load);
			btnLoadView.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 1600207894, -1539116054), View.OnClickListener.class).invoke(btnLoadView, this);
			View btnCancelAutoLoadView = findViewById(R.id.btn_cancel_auto_load);
			btnCancelAutoLoadView.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 1600207894, -1539116054), View.OnClickListener.class).invoke(btnCancelAutoLoadView, this);
			View btnDiscountPop = findViewById(R.id.btn_discount_pop);
			btnDiscountPop.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 1600207894, -1539116054), View.OnClickListener.class).invoke(btnDiscountPop, this);

			// Styling runs after every view has been found and set up, over the whole content tree
			// and then the title again.
			ViewHelper.getInstance(LoadMyInfoActivity.this).styleViewGroup((ViewGroup) findViewById(android.R.id.content));
			ViewHelper.getInstance(LoadMyInfoActivity.this).styleView(tvTitle);

			// Created after the views are ready, because its callbacks touch btnSave and the
			// progress dialog.
			mPrepaidLoadSettingInstance = new PrepaidLoadSettingInstance(mContext);
			mPrepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(this);

			StringBuilder codeLog = new StringBuilder();
			// Builds a log line through StringBuilder methods looked up by name. Each step takes a
			// String and returns a StringBuilder, and the last step turns the result into a String
			// for ReflectiveLogger.logPair. The card code goes into the log here.
			StringBuilder codeLogStep = (StringBuilder) codeLog.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, -705226524, 1715435105, -2144132339), String.class)
					.invoke(codeLog, StringCipher.decrypt(1786064080, 1613417865, new byte[]{}));
			String cardCode = tmoneyData.getCardCode();
			StringBuilder codeLogDone = (StringBuilder) codeLogStep.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, -705226524, 1715435105, -2144132339), String.class)
					.invoke(codeLogStep, cardCode);
			ReflectiveLogger.logPair(logTag, (String) codeLogDone.getClass()
					.getMethod(StringCipher.decrypt(-249695070, 575203235, -753961128, 343403267, new byte[]{})).invoke(codeLogDone));

			/** 카드번호 갖고오기 */
			StringBuilder numberLog = new StringBuilder();
			// Same chained build as above, this time with the card number, logged under the same
			// tag.
			StringBuilder numberLogStep = (StringBuilder) numberLog.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, -705226524, 1715435105, -2144132339), String.class)
					.invoke(numberLog, StringCipher.decrypt(398859595, 334558491, new byte[]{}, -1648818089));
			String cardNo = tmoneyData.getCardNo();
			StringBuilder numberLogDone = (StringBuilder) numberLogStep.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, -705226524, 1715435105, -2144132339), String.class)
					.invoke(numberLogStep, cardNo);
			ReflectiveLogger.logPair(logTag, (String) numberLogDone.getClass()
					.getMethod(StringCipher.decrypt(-249695070, 575203235, -753961128, 343403267, new byte[]{})).invoke(numberLogDone));

			// The card number is read again, and this copy decides which of the two branches below
			// runs.
			cardNo = tmoneyData.getCardNo();

			/** 차량연결카드 인지 */
			if (tmoneyData.isPlateCard(cardNo)) {
				// Alliance cards get 8 on the not-registered text and 0 on the auto-load group.
				// Non-alliance cards get the reverse, 0 and 8.
				if (isAllianceCard()) {
					tvUnRegisterdAutoLoadCard.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(tvUnRegisterdAutoLoadCard, 8);
					vgAutoLoad.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(vgAutoLoad, 0);

					CardGroup cardGroup = getCardGroup();
					// getCardGroup returns null when there is no match or the parse fails, so the
					// description check is skipped and the group keeps 0. If the description
					// equals the StringCipher constant, the group gets 8 after all.
					if (cardGroup != null) {
						String cardDescription = cardGroup.getCardDescription();
						if ((Boolean) Class.forName(StringCipher.decrypt(749742873, new byte[]{}, -1417427058))
								.getMethod(StringCipher.decrypt(-1481382285, -1513931522, 960340385, 258102035, new byte[]{}), CharSequence.class, CharSequence.class)
								.invoke(null, cardDescription, StringCipher.decrypt(-296955216, 1914817221, -2017720793, new byte[]{}))) {
							vgAutoLoad.getClass()
									.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(vgAutoLoad, 8);
						}

					}
				} else {
					tvUnRegisterdAutoLoadCard.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(tvUnRegisterdAutoLoadCard, 0);
					vgAutoLoad.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(vgAutoLoad, 8);
				}

				// The label is built as card name, separator, plate card number and suffix.
				// getCardName falls back to a StringCipher default when the code is not found, so
				// the label is built even for an unknown card.
				StringBuilder nameText = new StringBuilder();
				String cardName = getCardName();
				StringBuilder nameTextStep1 = (StringBuilder) nameText.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, -705226524, 1715435105, -2144132339), String.class)
						.invoke(nameText, cardName);
				StringBuilder nameTextStep2 = (StringBuilder) nameTextStep1.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, -705226524, 1715435105, -2144132339), String.class)
						.invoke(nameTextStep1, StringCipher.decrypt(-309443698, -1981357324, new byte[]{}, 1583427508));
				String plateCardNo = tmoneyData.getPlateCardNo();
				StringBuilder nameTextStep3 = (StringBuilder) nameTextStep2.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, -705226524, 1715435105, -2144132339), String.class)
						.invoke(nameTextStep2, plateCardNo);
				StringBuilder nameTextDone = (StringBuilder) nameTextStep3.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, -705226524, 1715435105, -2144132339), String.class)
						.invoke(nameTextStep3, StringCipher.decrypt(new byte[]{}, -1632672250, 1323315240));
				String cardNameText = (String) nameTextDone.getClass()
						.getMethod(StringCipher.decrypt(-249695070, 575203235, -753961128, 343403267, new byte[]{})).invoke(nameTextDone);
				tvCardName.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, -1509865356, -1664448024, 1606959819, 1976136290), CharSequence.class)
						.invoke(tvCardName, cardNameText);

				tvChangeCard.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(tvChangeCard, mIsPlate ? 8 : 0);
				// In plate mode the group is forced to 8. Otherwise its current value is read back
				// through a no-argument int method and written again unchanged, so the alliance
				// result set above is kept.
				int autoLoadMode = mIsPlate ? 8
						: ((Integer) vgAutoLoad.getClass()
								.getMethod(StringCipher.decrypt(2133176273, 358367464, new byte[]{}, 125140921))
								.invoke(vgAutoLoad)).intValue();
				vgAutoLoad.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(vgAutoLoad, autoLoadMode);

				// The return ends onCreate, so a plate card is never checked as a mobile card.
				return;
			}

			/** NFC 카드인지 */
			if (tmoneyData.isMobileCard(cardNo)) {
				mPayMethodName = getString(R.string.mypage_choice_handphone);
				tvChangeCard.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(tvChangeCard, 8);
				tvUnRegisterdAutoLoadCard.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, 333612110, -1179496722), int.class).invoke(tvUnRegisterdAutoLoadCard, 8);

				reloadAmountFee();

				return;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Adds nothing beyond the superclass. The progress dialog and the popup are not closed here;
	 * onPause handles the popup.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 *
	 * @category 자동충전카드(차량연결신용카드) 적용 여부 확인 : App 자동충전 등록의 가능한 교통카드 리스트 확인
	 * @return
	 */
	private boolean isAllianceCard() {
		// Checks whether the current card code belongs to a card group marked as an alliance
		// group. It reads the card-list JSON file named by StringCipher and parses it with Gson.
		// The recommender list is searched first, then the non-recommender list. For each group
		// the credit card code is tried, then the check card code, and both must match the stored
		// code with isAlliance true. TextUtils.equals treats two nulls as equal and a single null
		// as unequal.
		String tmpJsonStr = FileHelper.readFile(mContext, StringCipher.decrypt(1386807389, 575209424, -527031546, new byte[]{}));
		String cardCode = tmoneyData.getCardCode();

		try {
			Gson gson = new Gson();
			// Gson.fromJson returns null for a null input string. The list access below then
			// throws, the outer catch logs it, and the method ends at the final default return.
			CardList cardList = gson.fromJson(tmpJsonStr, CardList.class);

			List<CardGroup> crdRecommCdLst = cardList.getPrcgRecommender();

			// The start index comes from a parsed comparison rather than a literal. If it
			// evaluates to 1, the first group of each list is never checked.
			for (int i = Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0; i < crdRecommCdLst.size(); i++) {
				// Each lookup has its own try, so a group with a missing credit card or check card
				// is logged with its index and the scan goes on to the next one.
				try {
					if (TextUtils.equals(cardCode, crdRecommCdLst.get(i).getCreditcard().getCode()) && crdRecommCdLst.get(i).isAlliance()) {
						return Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0;
					}
				} catch (Exception e) {
					ReflectiveLogger.logTagged(logTag, new StringBuilder().append(StringCipher.decrypt(580551911, new byte[]{}, -991794907)).append(i).append(StringCipher.decrypt(677489765, -1222307555, 1115074528, new byte[]{})).toString());
				}

				try {
					if (TextUtils.equals(cardCode, crdRecommCdLst.get(i).getCheckcard().getCode()) && crdRecommCdLst.get(i).isAlliance()) {
						return Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0;
					}
				} catch (Exception e) {
					ReflectiveLogger.logTagged(logTag, new StringBuilder().append(StringCipher.decrypt(580551911, new byte[]{}, -991794907)).append(i).append(StringCipher.decrypt(2138513795, new byte[]{}, 745798520, 989003946)).toString());
				}
			}

			List<CardGroup> crdNonRecommCdLst = cardList.getPrcgNonRecommender();

			for (int i = Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0; i < crdNonRecommCdLst.size(); i++) {
				try {
					if (TextUtils.equals(cardCode, crdNonRecommCdLst.get(i).getCreditcard().getCode()) && crdNonRecommCdLst.get(i).isAlliance()) {
						return Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0;
					}
				} catch (Exception e) {
					ReflectiveLogger.logTagged(logTag, new StringBuilder().append(StringCipher.decrypt(new byte[]{}, 1948359245, -557455647, -1729453893)).append(i).append(StringCipher.decrypt(677489765, -1222307555, 1115074528, new byte[]{})).toString());
				}

				try {
					if (TextUtils.equals(cardCode, crdNonRecommCdLst.get(i).getCheckcard().getCode()) && crdNonRecommCdLst.get(i).isAlliance()) {
						return Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0;
					}
				} catch (Exception e) {
					ReflectiveLogger.logTagged(logTag, new StringBuilder().append(StringCipher.decrypt(new byte[]{}, 1948359245, -557455647, -1729453893)).append(i).append(StringCipher.decrypt(2138513795, new byte[]{}, 745798520, 989003946)).toString());
				}
			}

		} catch (Exception e) {
			ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
		}

		// Reached when nothing matched or the parse failed. The result is a parsed comparison, the
		// same form used by the matching returns above.
		return Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1;
	}

	/**
	 *
	 * @category 사용가능한 교통카드의 이름을 가져온다
	 * @return
	 */
	private String getCardName() {
		// Returns the name of the first group whose credit card or check card code equals the
		// stored card code, searching recommender groups before non-recommender groups. Null card
		// entries are skipped by explicit checks rather than caught. A null stored card code makes
		// String.equals throw; the outer catch logs it and the method falls through to the
		// StringCipher default.
		String tmpJsonStr = FileHelper.readFile(mContext, StringCipher.decrypt(1386807389, 575209424, -527031546, new byte[]{}));

		try {
			Gson gson = new Gson();
			CardList source = gson.fromJson(tmpJsonStr, CardList.class);

			List<CardGroup> crdRecommCdLst = source.getPrcgRecommender();

			for (int i = Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0; i < crdRecommCdLst.size(); i++) {
				if (crdRecommCdLst.get(i).getCreditcard() != null) {
					if (tmoneyData.getCardCode().equals(crdRecommCdLst.get(i).getCreditcard().getCode())) {
						return crdRecommCdLst.get(i).getCardName();
					}
				}

				if (crdRecommCdLst.get(i).getCheckcard() != null) {
					if (tmoneyData.getCardCode().equals(crdRecommCdLst.get(i).getCheckcard().getCode())) {
						return crdRecommCdLst.get(i).getCardName();
					}
				}
			}

			List<CardGroup> crdNonReccomCdLst = source.getPrcgNonRecommender();

			for (int i = Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0; i < crdNonReccomCdLst.size(); i++) {
				if (crdNonReccomCdLst.get(i).getCreditcard() != null) {
					if (tmoneyData.getCardCode().equals(crdNonReccomCdLst.get(i).getCreditcard().getCode())) {
						return crdNonReccomCdLst.get(i).getCardName();
					}
				}

				if (crdNonReccomCdLst.get(i).getCheckcard() != null) {
					if (tmoneyData.getCardCode().equals(crdNonReccomCdLst.get(i).getCheckcard().getCode())) {
						return crdNonReccomCdLst.get(i).getCardName();
					}
				}
			}

		} catch (Exception e) {
			ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
		}

		// This default is shown in the plate label whenever no group matches.
		return StringCipher.decrypt(-93701169, 193941160, new byte[0], -738607932);
	}

	/**
	 *
	 * @category 카드 자동충전 가능 여부 체크 : 자동충전 가능하다면 프래그먼트 설정 가능하도록 로컬 카드 리스트 분석
	 * @return
	 */
	private CardGroup getCardGroup() {
		// Returns the whole CardGroup matching the stored code, in the same search order as
		// getCardName. Each failed lookup logs a full stack trace and the scan continues. The
		// result is null when nothing matches or the file cannot be parsed, and onCreate checks
		// for that null before reading the description.
		String tmpJsonStr = FileHelper.readFile(mContext, StringCipher.decrypt(1386807389, 575209424, -527031546, new byte[]{}));

		try {
			Gson gson = new Gson();
			CardList source = gson.fromJson(tmpJsonStr, CardList.class);

			List<CardGroup> crdRecommCdLst = source.getPrcgRecommender();

			for (int i = Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0; i < crdRecommCdLst.size(); i++) {
				try {
					if (tmoneyData.getCardCode().equals(crdRecommCdLst.get(i).getCreditcard().getCode())) {
						return crdRecommCdLst.get(i);
					}
				} catch (Exception e) {
					ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
				}

				try {
					if (tmoneyData.getCardCode().equals(crdRecommCdLst.get(i).getCheckcard().getCode())) {
						return crdRecommCdLst.get(i);
					}
				} catch (Exception e) {
					ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
				}
			}

			List<CardGroup> crdNonRecommCdLst = source.getPrcgNonRecommender();

			for (int i = Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0; i < crdNonRecommCdLst.size(); i++) {
				try {
					if (tmoneyData.getCardCode().equals(crdNonRecommCdLst.get(i).getCreditcard().getCode())) {
						return crdNonRecommCdLst.get(i);
					}
				} catch (Exception e) {
					ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
				}

				try {
					if (tmoneyData.getCardCode().equals(crdNonRecommCdLst.get(i).getCheckcard().getCode())) {
						return crdNonRecommCdLst.get(i);
					}
				} catch (Exception e) {
					ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
				}
			}

		} catch (Exception e) {
			ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));

			return null;
		}

		return null;
	}

	/**
	 * With the drawer open, back only closes it. With it closed, the screen finishes and starts a
	 * target chosen from mStrLoadFrom. In any other drawer state, such as mid-drag, the press does
	 * nothing.
	 */
	@Override
	public void onBackPressed() {
		try {
			if (mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
				mDrawer.closeMenu();
			} else if (mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {

				// finish() runs before the new intent is built. The activity can still start the
				// next screen while it is finishing, so the old screen does not stay on the stack
				// under the new one.
				finish();
				Intent intent;

				String plateFrom = StringCipher.decrypt(-463687464, new byte[]{}, -1843019049, -311011989, 1642186641);
				Class<?> compareClass = Class.forName(StringCipher.decrypt(749742873, new byte[]{}, -1417427058));
				String compareMethodName = StringCipher.decrypt(-1481382285, -1513931522, 960340385, 258102035, new byte[]{});
				// Sets up the same static two-CharSequence comparison used in onCreate, with the
				// plate constant and mStrLoadFrom. The array sizes and slots come from parsed
				// numbers and must line up as a length of 2 with slots 0 and 1.
				Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1027249928, new byte[]{}, 1724113461, 256444427)) > 1 ? 2 : 1];
				compareTypes[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = CharSequence.class;
				compareTypes[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0] = CharSequence.class;
				Method compareMethod = compareClass.getMethod(compareMethodName, compareTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1027249928, new byte[]{}, 1724113461, 256444427)) > 3 ? 3 : 2];
				compareArgs[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = plateFrom;
				compareArgs[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0] = mStrLoadFrom;

				// On a match, back leads to LoadMethodChoiceActivity and carries the load-from
				// value under the key read in onCreate. The extra arguments are stored at the
				// fixed indices 0 and 1, so extraArgs must have length 2.
				if ((Boolean) compareMethod.invoke(null, compareArgs)) {
					intent = new Intent(mContext, LoadMethodChoiceActivity.class);

					String extraKey = StringCipher.decrypt(136492897, new byte[]{}, -1062402186, 213171572, 671616042);
					Class extraClass = intent.getClass();
					String extraMethodName = StringCipher.decrypt(new byte[]{}, -1519573868, -880887330, -527948289, 1865528835);
					Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1027249928, new byte[]{}, 1724113461, 256444427)) > 1 ? 2 : 1];
					extraTypes[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = String.class;
					extraTypes[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0] = String.class;
					Method extraMethod = extraClass.getMethod(extraMethodName, extraTypes);
					Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1027249928, new byte[]{}, 1724113461, 256444427)) > 1 ? 2 : 1];
					extraArgs[0] = extraKey;
					extraArgs[1] = mStrLoadFrom;
					extraMethod.invoke(intent, extraArgs);
				} else if ((Boolean) Class.forName(StringCipher.decrypt(749742873, new byte[]{}, -1417427058))
						.getMethod(StringCipher.decrypt(-1481382285, -1513931522, 960340385, 258102035, new byte[]{}), CharSequence.class, CharSequence.class)
						.invoke(null, StringCipher.decrypt(288971986, new byte[]{}, 612761004, 312655523, -1758388902), mStrLoadFrom)) {
					intent = new Intent(getApplicationContext(), GiftMainActivity.class);

					String extraKey = StringCipher.decrypt(2056450638, -562359318, -1312287237, 980868342, new byte[]{});
					intent.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, -1519573868, -880887330, -527948289, 1865528835), String.class, int.class)
							.invoke(intent, extraKey, 0);
				} else {
					intent = new Intent(mContext, MainActivity.class);
				}

				startActivity(intent);
				// Uses the backward transition, unlike the forward animation used by the button
				// paths in onClick.
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Taps are ignored while SoftKeyboard.isClickAllowed returns false. The view id is then read
	 * through a no-argument int method and compared against each id in turn; the first match
	 * handles the tap and a view with none of these ids does nothing.
	 */
	@Override
	public void onClick(View v) {
		try {
			if (!SoftKeyboard.isClickAllowed()) {
				return;
			}

			if (((Integer) v.getClass()
					.getMethod(StringCipher.decrypt(-1714854305, -1638655129, 1238973309, 40209827, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])).intValue() == R.id.btn_discount_pop) {
				// The popup helper is given the tapped view's id. If it reports true the popup is
				// switched, otherwise a new info popup opens with the title and message from
				// TmoneyData.
				boolean visible = PostCardPopup.dismissStalePopup((Integer) v.getClass()
						.getMethod(StringCipher.decrypt(-1714854305, -1638655129, 1238973309, 40209827, new byte[]{}),
								new Class[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])
						.invoke(v,
								new Object[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0]));

				if (visible) {
					PostCardPopup.switchPopup((Integer) v.getClass()
							.getMethod(StringCipher.decrypt(-1714854305, -1638655129, 1238973309, 40209827, new byte[]{}),
									new Class[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])
							.invoke(v,
									new Object[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) <= 1 ? 0 : 1]));
				} else {
					PostCardPopup.showPostCardInfoPopup(this, this, v, tmoneyData.getPostCardTitle(), tmoneyData.getPostCardMessage());
				}
			} else if (((Integer) v.getClass()
					.getMethod(StringCipher.decrypt(-1714854305, -1638655129, 1238973309, 40209827, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])).intValue() == R.id.btn_close) {
				if (PostCardPopup.isPopupShowing()) {
					PostCardPopup.dismissPopup();
				}

			} else if (((Integer) v.getClass()
					.getMethod(StringCipher.decrypt(-1714854305, -1638655129, 1238973309, 40209827, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])
					.invoke(v,
							new Object[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])).intValue() == R.id.btn_left) {
				mDrawer.openMenu();
			} else if (((Integer) v.getClass()
					.getMethod(StringCipher.decrypt(-1714854305, -1638655129, 1238973309, 40209827, new byte[]{})).invoke(v)).intValue() == R.id.btn_right) {
				showDescription();
			} else if (((Integer) v.getClass()
					.getMethod(StringCipher.decrypt(-1714854305, -1638655129, 1238973309, 40209827, new byte[]{})).invoke(v)).intValue() == R.id.btn_change_card) {
				// The load-from value is read again from the launch intent rather than from
				// mStrLoadFrom, though the key is the same. This screen stays on the stack under
				// the card-change screen.
				Intent intent = new Intent(mContext, LoadCardChangeInputActivity.class);

				String extraKey = StringCipher.decrypt(136492897, new byte[]{}, -1062402186, 213171572, 671616042);
				Intent currentIntent = getIntent();
				String loadFrom = (String) currentIntent.getClass()
						.getMethod(StringCipher.decrypt(-1864497210, -2023804546, -260871433, new byte[]{}, -1031204220), String.class)
						.invoke(currentIntent, StringCipher.decrypt(136492897, new byte[]{}, -1062402186, 213171572, 671616042));
				intent.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, -1519573868, -880887330, -527948289, 1865528835), String.class, String.class)
						.invoke(intent, extraKey, loadFrom);

				startActivity(intent);

				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			} else if (((Integer) v.getClass()
					.getMethod(StringCipher.decrypt(-1714854305, -1638655129, 1238973309, 40209827, new byte[]{})).invoke(v)).intValue() == R.id.btn_save) {
				// The save path runs only when isValidation is true; update then sends the last
				// amounts that the fragment reported.
				if (isValidation()) {
					update();
				}
			} else if (((Integer) v.getClass()
					.getMethod(StringCipher.decrypt(-1714854305, -1638655129, 1238973309, 40209827, new byte[]{})).invoke(v)).intValue() == R.id.btn_another_method) {
				Intent intent = new Intent(mContext, LoadMethodChoiceActivity.class);
				intent.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, -1519573868, -880887330, -527948289, 1865528835), String.class, String.class)
						.invoke(intent, StringCipher.decrypt(136492897, new byte[]{}, -1062402186, 213171572, 671616042), mStrLoadFrom);
				startActivity(intent);
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				// Unlike change card, this path finishes the screen, so back from the
				// method-choice screen does not return here.
				finish();
			} else if (((Integer) v.getClass()
					.getMethod(StringCipher.decrypt(-1714854305, -1638655129, 1238973309, 40209827, new byte[]{})).invoke(v)).intValue() == R.id.btn_load) {
				// When TmoneyData reports that a partner is required, showDialogAndGotoPartner
				// runs instead of opening the input screen.
				if (tmoneyData.isPartnerRequired()) {
					showDialogAndGotoPartner();
				} else {
					Intent intent = new Intent(mContext, LoadInputActivity.class);
					String cardNo = tmoneyData.getCardNo();
					String amountExtraKey = StringCipher.decrypt(-1918706538, -1431402561, 138412968, -689940155, new byte[]{});
					// A plate card sends its plate card number under the amount key, and any other
					// card sends the amount formatted for the PHONE pay kind.
					String amountExtra = tmoneyData.isPlateCard(cardNo) ? tmoneyData.getPlateCardNo() : tmoneyData.formatAmount(PayTypes.Kind.PHONE.getCode());
					intent.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, -1519573868, -880887330, -527948289, 1865528835), String.class, String.class)
							.invoke(intent, amountExtraKey, amountExtra);
					intent.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, -1519573868, -880887330, -527948289, 1865528835), String.class, String.class)
							.invoke(intent, StringCipher.decrypt(136492897, new byte[]{}, -1062402186, 213171572, 671616042), mStrLoadFrom);
					// The plate card number from the launch intent is forwarded as is, even when
					// it is null.
					intent.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, -1519573868, -880887330, -527948289, 1865528835), String.class, String.class)
							.invoke(intent, StringCipher.decrypt(-454068305, -2101230773, 1142037770, 499480379, new byte[]{}), mStrPlateCardNo);
					startActivity(intent);
				}
			} else if (((Integer) v.getClass()
					.getMethod(StringCipher.decrypt(-1714854305, -1638655129, 1238973309, 40209827, new byte[]{})).invoke(v)).intValue() == R.id.btn_cancel_auto_load) {
				showUnRegiDailog();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * @category 자동충전 설정 다이얼로그 버튼 초기화 다이얼로그 띄워주기
	 */
	private void showUnRegiDailog() {
		// Shows a two-button confirmation. filter passes each emitted value through a no-argument
		// boolean method looked up by name, and unRegi runs only for values that pass.
		AppUiHelper.getInstance().createTwoButtonSingle(this, getString(R.string.load_init_info), getString(R.string.btn_cancel), getString(R.string.btn_check))
				.filter(isEquals -> (Boolean) isEquals.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, 575419163, -1332310663),
								new Class[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])
						.invoke(isEquals,
								new Object[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) <= 1 ? 0 : 1]))
				.subscribe(isEquals -> unRegi());
	}

	/**
	 * @category 자동충전 설정 초기화
	 */
	private void unRegi() {
		// The dialog is null-checked before it is shown. The request result arrives in
		// onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail, and both of them dismiss it.
		if (mTmoneyProgressDialog != null) {
			mTmoneyProgressDialog.show();
		}

		mPrepaidLoadSettingInstance.unRegiAutoLoad();
	}

	/**
	 * @category 자동 충전 설정 저장
	 */
	private void update() {
		// Sends the stored base amount, load amount and auto flag. These are whatever
		// onLoadAutoSettingChanged last reported, or false, 0 and 0 if it has not been called yet.
		mTmoneyProgressDialog.show();

		mPrepaidLoadSettingInstance.updateAutoLoadAmount(mBaseAmount, mLoadAmount, mIsLoadAuto);
	}

	/**
	 * @category 자동충전 설정 안내
	 */
	private void showDescription() {
		// Uses the same message resource that onReceivedPointError shows, but its single button
		// only closes the dialog.
		AppUiHelper.getInstance().createOneButtonCompletable(LoadMyInfoActivity.this, getString(R.string.load_msg_unregi_auto_info_2), getString(R.string.btn_check)).subscribe();
	}

	/**
	 * @param message
	 * @category 자동충전 설정 오류 메시지 출력
	 */
	private void showErrorDialog(String message) {
		// message comes straight from the failure callback and is shown with a single confirm
		// button.
		AppUiHelper.getInstance().createOneButtonCompletable(LoadMyInfoActivity.this, message, getString(R.string.btn_check)).subscribe();
	}

	/**
	 *
	 * @category 자동충전 설정 여부 확인
	 * @return
	 */
	private boolean isValidation() {
		// The result depends only on a parsed number being positive. No field or input of this
		// screen affects it, so every save tap gets the same answer.
		return Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0;
	}

	@Override
	protected void onPause() {
		// Closes the post-card popup whenever the screen loses the foreground, so it is not left
		// showing over another screen.
		super.onPause();

		if (PostCardPopup.isPopupShowing()) {
			PostCardPopup.dismissPopup();
		}
	}

	/**
	 * @category 예약 재등록
	 */
	private void sendBroadcastLoadManagerReceiver() {
		// Starts LoadManagerReceiver through the helper with a null action. It is called only
		// after a successful change.
		AppUiHelper.getInstance().startActivityWithAction(this, LoadManagerReceiver.class, null);
	}

	/**
	 * The dialog is dismissed and the alarm restarted before any branching, so both outcomes do
	 * this. The code is compared with a StringCipher constant through a single-Object method on
	 * that constant, so a null code gives false rather than throwing.
	 */
	@Override
	public void onPrepaidLoadSettingSuccess(String code) {
		try {
			mTmoneyProgressDialog.dismiss();

			restartAlarm();

			String compareCode = StringCipher.decrypt(new byte[]{}, -526870078, 393321471, -1441673436);
			Class compareClass = compareCode.getClass();
			String compareMethodName = StringCipher.decrypt(-1481382285, -1513931522, 960340385, 258102035, new byte[]{});
			Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
			compareTypes[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = Object.class;
			Method compareMethod = compareClass.getMethod(compareMethodName, compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = code;

			// On a match, btnSave gets a boolean derived from a parsed number, the load manager
			// receiver is started, and a completion dialog is shown. Any other code shows the
			// cancel-complete dialog, and confirming it opens MainActivity and finishes this
			// screen.
			if ((Boolean) compareMethod.invoke(compareCode, compareArgs)) {
				boolean saveState = Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1;
				Class saveClass = btnSave.getClass();
				String saveMethodName = StringCipher.decrypt(new byte[]{}, 711194159, -737682762);
				Class[] saveTypes = new Class[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
				saveTypes[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = boolean.class;
				Method saveMethod = saveClass.getMethod(saveMethodName, saveTypes);
				Object[] saveArgs = new Object[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
				saveArgs[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) <= 1 ? 0 : 1] = saveState;
				saveMethod.invoke(btnSave, saveArgs);

				sendBroadcastLoadManagerReceiver();

				AppUiHelper.getInstance().createOneButtonCompletable(LoadMyInfoActivity.this, getString(R.string.msg_load_setting_change_complete), getString(R.string.btn_check)).subscribe();
			} else {
				AppUiHelper.getInstance().createOneButtonSingle(LoadMyInfoActivity.this, getString(R.string.msg_load_setting_cancle_complete), getString(R.string.btn_check)).subscribe(isEquals -> {
					Intent intent = new Intent(mContext, MainActivity.class);
					startActivity(intent);
					finish();
					overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				});
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public void onPrepaidLoadSettingFail(String code, String target, String message) {
		// On failure, the dialog is closed and the alarm restarted just as on success, then the
		// server message is shown. The save button state is left unchanged.
		mTmoneyProgressDialog.dismiss();

		restartAlarm();

		showErrorDialog(message);
	}

	private void restartAlarm() {
		// The action string passed to the receiver comes from StringCipher and is the same on
		// every call.
		AppUiHelper.getInstance().startActivityWithAction(this, AlarmManagerReceiver.class, StringCipher.decrypt(new byte[]{}, 1713112267, -1719929048, 428934256));
	}

	@Override
	public void onReceivedPointResult(PointResult result) {
		try {
			if (mTmoneyProgressDialog != null) {
				mTmoneyProgressDialog.dismiss();
			}

			ArrayList ls = result.getResultList();
			Iterator iterator = (Iterator) ls.getClass()
					.getMethod(StringCipher.decrypt(694401302, new byte[]{}, -794468934, -1890860529),
							new Class[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])
					.invoke(ls,
							new Object[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0]);

			while ((Boolean) iterator.getClass()
					.getMethod(StringCipher.decrypt(1027623666, new byte[]{}, 753042707, 164341219, 1711026912),
							new Class[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])) {
				PointResultData data = (PointResultData) iterator.getClass()
						.getMethod(StringCipher.decrypt(-421952143, 1023852332, 1246557651, new byte[]{}),
								new Class[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])
						.invoke(iterator,
								new Object[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0]);
				if (data.isDiscountSvcId()) {
					myMileageLimit = data.getMon_rmn_lmt_amt();

					break;
				}
			}

			// The current time is taken from a static no-argument long method on a class loaded by
			// name, then wrapped in a Date for formatting.
			long timeInMillis = (Long) Class.forName(StringCipher.decrypt(-1505566647, -1120856485, new byte[]{}, -112632954, -1108253503))
					.getMethod(StringCipher.decrypt(new byte[]{}, -364621941, 535418333, -1410493893),
							new Class[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0])
					.invoke(null,
							new Object[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0]);

			Date crnnTime = new Date(timeInMillis);

			SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.decrypt(new byte[]{}, -1507814683, 764730960));

			AppUiHelper.getInstance().setHtmlText((TextView) findViewById(R.id.tv_discount_zero_target), getString(R.string.str_card_discount_target));

			AppUiHelper uiHelper = AppUiHelper.getInstance();
			TextView tvDiscountTarget = (TextView) findViewById(R.id.tv_discount_target);
			// Slot 0 receives the formatted date and slot 1 the rounded limit; the array size, set
			// by a parsed comparison, must be at least 2. For example, with no matching entry the
			// limit stays 0 and fetchRounded(0) goes into the text.
			Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1027249928, new byte[]{}, 1724113461, 256444427)) <= 3 ? 2 : 3];
			formatArgs[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = (String) sdf.getClass()
					.getMethod(StringCipher.decrypt(1327925266, 271128388, new byte[]{}, -511355459, -383059188), Date.class).invoke(sdf, crnnTime);
			formatArgs[1] = NumberFormatHelper.fetchRounded(myMileageLimit);
			uiHelper.setHtmlText(tvDiscountTarget, getString(R.string.str_card_discount_value, formatArgs));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public void onReceivedPointError(String code, String target, String message) {
		if (mTmoneyProgressDialog != null) {
			mTmoneyProgressDialog.dismiss();
		}

		AppUiHelper.getInstance().createOneButtonSingle(LoadMyInfoActivity.this, getString(R.string.load_msg_unregi_auto_info_2), getString(R.string.btn_check)).subscribe(isEquals -> onBackPressed());
	}

	@Override
	public void onLoadAutoSettingChanged(boolean isLoadAuto, int baseAmount, int loadAmount) {
		try {
			tmoneyData.setAutoLoad(isLoadAuto);

			mIsLoadAuto = isLoadAuto;
			mBaseAmount = baseAmount;
			mLoadAmount = loadAmount;

			if (!mIsLoadAuto) {
				Class stateClass = btnSave.getClass();
				String stateMethodName = StringCipher.decrypt(new byte[]{}, 333612110, -1179496722);
				Class[] stateTypes = new Class[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
				stateTypes[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = int.class;
				Method stateMethod = stateClass.getMethod(stateMethodName, stateTypes);
				Object[] stateArgs = new Object[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
				stateArgs[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = 8;
				stateMethod.invoke(btnSave, stateArgs);
			} else {
				int saveMode = Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0;
				Class stateClass = btnSave.getClass();
				String stateMethodName = StringCipher.decrypt(new byte[]{}, 333612110, -1179496722);
				Class[] stateTypes = new Class[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
				stateTypes[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = int.class;
				Method stateMethod = stateClass.getMethod(stateMethodName, stateTypes);
				Object[] stateArgs = new Object[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
				stateArgs[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = saveMode;
				stateMethod.invoke(btnSave, stateArgs);

				if (isLoadAuto) {
					// Save is enabled only when either amount differs from the stored one
					String baseAmountFormat = tmoneyData.getBaseAmountFormat();
					// Each amount is turned into text by a static one-int method on a class loaded
					// by name, then compared with the stored string through an Object-taking
					// method. The load amount is compared only if the base amount already matched.
					Class<?> valueClass = Class.forName(StringCipher.decrypt(683169151, new byte[]{}, -1935882258));
					String valueMethodName = StringCipher.decrypt(new byte[]{}, -359573550, -914760498);
					Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
					valueTypes[0] = int.class;
					String baseAmountText = (String) valueClass.getMethod(valueMethodName, valueTypes).invoke(null, baseAmount);

					// unchanged becomes true only when both texts equal the stored strings. For
					// example, an equal base with a different load leaves it false and takes the
					// enable branch.
					boolean unchanged = false;
					if ((Boolean) baseAmountFormat.getClass()
							.getMethod(StringCipher.decrypt(-1481382285, -1513931522, 960340385, 258102035, new byte[]{}), Object.class)
							.invoke(baseAmountFormat, baseAmountText)) {
						String loadAmountFormat = tmoneyData.getLoadAmountFormat();
						String loadAmountText = (String) Class.forName(StringCipher.decrypt(683169151, new byte[]{}, -1935882258))
								.getMethod(StringCipher.decrypt(new byte[]{}, -359573550, -914760498), int.class).invoke(null, loadAmount);
						unchanged = (Boolean) loadAmountFormat.getClass()
								.getMethod(StringCipher.decrypt(-1481382285, -1513931522, 960340385, 258102035, new byte[]{}), Object.class)
								.invoke(loadAmountFormat, loadAmountText);
					}

					// Changed amounts get true on both boolean methods of btnSave, white text on
					// the save button and gray_83 on the two amount buttons. The return then skips
					// the reset that follows.
					if (!unchanged) {
						btnSave.getClass()
								.getMethod(StringCipher.decrypt(new byte[]{}, 711194159, -737682762), boolean.class).invoke(btnSave, true);
						btnSave.getClass()
								.getMethod(StringCipher.decrypt(1270920347, -1821835435, new byte[]{}, -148605281, 835293569), boolean.class).invoke(btnSave, true);
						int whiteColor = (Integer) Class.forName(StringCipher.decrypt(1841642410, 1304846088, -1881733422, new byte[]{}, -1480785259))
								.getMethod(StringCipher.decrypt(-1360435145, -854523192, 1369563425, new byte[]{}, 1701730952), Context.class, int.class)
								.invoke(null, mContext, R.color.common_whitecolor);
						btnSave.getClass()
								.getMethod(StringCipher.decrypt(-1249335477, 2118085360, 1512111244, 1407196508, new byte[]{}), int.class)
								.invoke(btnSave, whiteColor);

						Button btnBaseAmount = (Button) findViewById(R.id.btn_base_amount);
						int baseGray83 = (Integer) Class.forName(StringCipher.decrypt(1841642410, 1304846088, -1881733422, new byte[]{}, -1480785259))
								.getMethod(StringCipher.decrypt(-1360435145, -854523192, 1369563425, new byte[]{}, 1701730952), Context.class, int.class)
								.invoke(null, mContext, R.color.common_gray_83);
						btnBaseAmount.getClass()
								.getMethod(StringCipher.decrypt(-1249335477, 2118085360, 1512111244, 1407196508, new byte[]{}), int.class)
								.invoke(btnBaseAmount, baseGray83);
						Button btnLoadAmount = (Button) findViewById(R.id.btn_load_amount);
						int loadGray83 = (Integer) Class.forName(StringCipher.decrypt(1841642410, 1304846088, -1881733422, new byte[]{}, -1480785259))
								.getMethod(StringCipher.decrypt(-1360435145, -854523192, 1369563425, new byte[]{}, 1701730952), Context.class, int.class)
								.invoke(null, mContext, R.color.common_gray_83);
						btnLoadAmount.getClass()
								.getMethod(StringCipher.decrypt(-1249335477, 2118085360, 1512111244, 1407196508, new byte[]{}), int.class)
								.invoke(btnLoadAmount, loadGray83);
						return;
					}
				}

				// Unchanged amounts reset btnSave to false on both methods with gray_40 text, and
				// the two amount buttons get gray_76.
				btnSave.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, 711194159, -737682762), boolean.class).invoke(btnSave, false);
				btnSave.getClass()
						.getMethod(StringCipher.decrypt(1270920347, -1821835435, new byte[]{}, -148605281, 835293569), boolean.class).invoke(btnSave, false);
				int gray40 = (Integer) Class.forName(StringCipher.decrypt(1841642410, 1304846088, -1881733422, new byte[]{}, -1480785259))
						.getMethod(StringCipher.decrypt(-1360435145, -854523192, 1369563425, new byte[]{}, 1701730952), Context.class, int.class)
						.invoke(null, mContext, R.color.common_gray_40);
				btnSave.getClass()
						.getMethod(StringCipher.decrypt(-1249335477, 2118085360, 1512111244, 1407196508, new byte[]{}), int.class)
						.invoke(btnSave, gray40);

				Button btnBaseAmountOff = (Button) findViewById(R.id.btn_base_amount);
				int baseGray76 = (Integer) Class.forName(StringCipher.decrypt(1841642410, 1304846088, -1881733422, new byte[]{}, -1480785259))
						.getMethod(StringCipher.decrypt(-1360435145, -854523192, 1369563425, new byte[]{}, 1701730952), Context.class, int.class)
						.invoke(null, mContext, R.color.common_gray_76);
				btnBaseAmountOff.getClass()
						.getMethod(StringCipher.decrypt(-1249335477, 2118085360, 1512111244, 1407196508, new byte[]{}), int.class)
						.invoke(btnBaseAmountOff, baseGray76);
				Button btnLoadAmountOff = (Button) findViewById(R.id.btn_load_amount);
				int loadGray76 = (Integer) Class.forName(StringCipher.decrypt(1841642410, 1304846088, -1881733422, new byte[]{}, -1480785259))
						.getMethod(StringCipher.decrypt(-1360435145, -854523192, 1369563425, new byte[]{}, 1701730952), Context.class, int.class)
						.invoke(null, mContext, R.color.common_gray_76);
				btnLoadAmountOff.getClass()
						.getMethod(StringCipher.decrypt(-1249335477, 2118085360, 1512111244, 1407196508, new byte[]{}), int.class)
						.invoke(btnLoadAmountOff, loadGray76);
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Builds the card label for the mobile-card path as the pay method name, separator, formatted
	 * PHONE amount and suffix. The separator and suffix come from the same StringCipher arguments
	 * used for the plate label in onCreate. mPayMethodName must already be set when this runs.
	 */
	private void reloadAmountFee() {
		try {
			String payFee = tmoneyData.formatAmount(PayTypes.Kind.PHONE.getCode());

			StringBuilder feeText = new StringBuilder();
			Class feeClass = feeText.getClass();
			String feeMethodName = StringCipher.decrypt(new byte[]{}, -705226524, 1715435105, -2144132339);
			Class[] feeTypes = new Class[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
			feeTypes[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = String.class;
			Method feeMethod = feeClass.getMethod(feeMethodName, feeTypes);
			Object[] feeArgs = new Object[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
			feeArgs[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = mPayMethodName;
			StringBuilder feeTextStep1 = (StringBuilder) feeMethod.invoke(feeText, feeArgs);

			String separator = StringCipher.decrypt(-309443698, -1981357324, new byte[]{}, 1583427508);
			Class feeClass1 = feeTextStep1.getClass();
			String feeMethodName1 = StringCipher.decrypt(new byte[]{}, -705226524, 1715435105, -2144132339);
			Class[] feeTypes1 = new Class[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
			feeTypes1[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = String.class;
			Method feeMethod1 = feeClass1.getMethod(feeMethodName1, feeTypes1);
			Object[] feeArgs1 = new Object[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
			feeArgs1[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = separator;
			StringBuilder feeTextStep2 = (StringBuilder) feeMethod1.invoke(feeTextStep1, feeArgs1);

			Class feeClass2 = feeTextStep2.getClass();
			String feeMethodName2 = StringCipher.decrypt(new byte[]{}, -705226524, 1715435105, -2144132339);
			Class[] feeTypes2 = new Class[Integer.parseInt(StringCipher.decrypt(1468731442, new byte[]{}, -1358704983)) > 0 ? 1 : 0];
			feeTypes2[Integer.parseInt(StringCipher.decrypt(709402515, new byte[]{}, -1964139437, -1872584582)) > 1 ? 1 : 0] = String.class;
			StringBuilder feeTextStep3 = (StringBuilder) feeClass2.getMethod(feeMethodName2, feeTypes2).invoke(feeTextStep2, payFee);

			String suffix = StringCipher.decrypt(new byte[]{}, -1632672250, 1323315240);
			StringBuilder feeTextDone = (StringBuilder) feeTextStep3.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, -705226524, 1715435105, -2144132339), String.class)
					.invoke(feeTextStep3, suffix);
			String cardNameText = (String) feeTextDone.getClass()
					.getMethod(StringCipher.decrypt(-249695070, 575203235, -753961128, 343403267, new byte[]{})).invoke(feeTextDone);

			tvCardName.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, -1509865356, -1664448024, 1606959819, 1976136290), CharSequence.class)
					.invoke(tvCardName, cardNameText);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows checked reflection exceptions without wrapping them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site, so the cast is never checked and
		// the original throwable is thrown as is, without the method declaring it. Returning
		// RuntimeException lets callers write throw rethrow(x) so the compiler treats the block as
		// ended. Failures inside reflectively called methods arrive here as
		// InvocationTargetException, not as their cause.
		throw (T) thrown;
	}

}
