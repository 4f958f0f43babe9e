/*
 * Lets the user pick a prepaid gift card type, enter its ID and password, and send a server
 * request that checks them before opening LoadGiftInputActivity. Choosing from the list dialog
 * sets mGiftCardPosition, and the input fields are then set up for that card. The search button
 * validates the form and calls login, which sends transaction 7017 through RemoteRequestClient.
 * The client then calls back into getBytes to build the packet, handleBytes to parse the reply
 * into a PageItem, and sendResult or sendError to act on the outcome. The error path posts code 10
 * to the handler so the loading dialog is closed and an alert is shown.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.svc.load.fragment.LoadBannerFragment;

import java.io.Serializable;
import java.lang.reflect.Method;

import unnamed.RemoteRequestClient;
import unnamed.ChunkedBytes;
import unnamed.PacketBuilder5;
import unnamed.PageItem;
import unnamed.ResponseParser3;
import unnamed.RemoteResultHandler;
import unnamed.SingleChoiceDialog;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.UrlConfig;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.LoadingDialog3;

/**
 * 충전 기프트카드 선택 화면
 *
 * @see LoadGiftInputActivity
 */
public class LoadGiftChoiceActivity extends TrackingActivity implements View.OnClickListener, RemoteResultHandler, TextView.OnEditorActionListener {

	/*

		기프트카드

		1. 문화상품권
		2. 해피머니

	*/

	// 1. 멤버 상수 영역
	/**
	 * 문화상품권 포지션
	 */
	private final int CULTURE_LAND = 0;
	/**
	 * 해피머니 포지션
	 */
	private final int HAPPY_MONEY = 1;

	// 2. 멤버 변수 영역
	private int mGiftCardPosition = -1;
	/**
	 * Two parallel string arrays read from resources in onCreate: the names shown in the choice
	 * dialog and the ID-field hints. Both are indexed by mGiftCardPosition, so the hint array
	 * needs an entry for every index of the name list.
	 */
	private String[] mLoadGiftCardList, mLoadGiftcardIdHint;
	/**
	 * Kept as a field so the item listener can dismiss it. A new dialog replaces it each time the
	 * choice row is tapped.
	 */
	private SingleChoiceDialog mLoadGiftCardDialog;
	private LoadBannerFragment mLoadBannerFragment;
	/**
	 * The text in these fields is read in isValidation, getPayMethodVal and getBytes, so each of
	 * those uses whatever the fields hold at the moment it runs.
	 */
	private EditText etId, etPassword;
	private RelativeLayout rlChoiceGift;
	private TextView tvTitle, tvChoiceGift;
	/**
	 * Created in onCreate with this activity as its listener, so the getBytes, handleBytes,
	 * sendResult and sendError overrides below are called for its requests.
	 */
	private RemoteRequestClient mIOAsyncExecuter;
	private UrlConfig mSoldarixServerConfig;
	/**
	 * Loading dialog that the back key and outside touches cannot close. login shows it, and it is
	 * dismissed at the end of sendResult or in the handler's code-10 branch.
	 */
	private LoadingDialog3 mTmoneyProgressDialog;
	/**
	 * App-wide data holder; getBytes reads the session ID from it when building the 7017 packet.
	 */
	private TmoneyData tmoneyData;

	// 4. 메소드, 리스너 구현 및 재정의
	@Override
  	protected void onCreate(Bundle savedInstanceState) {
		// Any Throwable from the reflective calls below, including NoSuchMethodException or
		// InvocationTargetException, is rethrown as is through sneakyThrow, so onCreate declares
		// no checked exceptions.
		try {
			super.onCreate(savedInstanceState);
			// The custom-title feature is requested before setContentView, because Android
			// requires window features to be requested before content is set.
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
			setContentView(R.layout.load_gift_choice_activity);
			Window window = getWindow();
			// The parameter-type array's length, and the slot each int.class goes into, are chosen
			// by comparing numbers parsed from decrypted strings. The argument array below is
			// built the same way so that it matches.
			Class<?>[] windowParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1800832365, new byte[]{}, -1775549029, 606411855, 1379592068)) > 1 ? 2 : 1];
			windowParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = int.class;
			windowParamTypes[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0] = int.class;
			Object[] windowArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1800832365, new byte[]{}, -1775549029, 606411855, 1379592068)) > 1 ? 2 : 1];
			windowArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = Window.FEATURE_CUSTOM_TITLE;
			windowArgs[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0] = R.layout.title_bar;
			// Looks up a Window method by decrypted name with the types built above. It is invoked
			// with the custom-title feature and the title-bar layout, which must happen after
			// setContentView so that title views such as tv_title exist.
			window.getClass().getMethod(StringCipher.decrypt(462267305, -273488094, new byte[]{}), windowParamTypes).invoke(window, windowArgs);


			// Supplies the server URL, port and delay that login passes to the request client.
			mSoldarixServerConfig = UrlConfig.getInstance(getApplicationContext());
			tmoneyData = TmoneyData.getInstance(getApplicationContext());
			// The client uses the application context rather than the activity; setListener routes
			// its callbacks to this class.
			mIOAsyncExecuter = new RemoteRequestClient(getApplicationContext());
			mIOAsyncExecuter.setListener(this);

			// The title text resource is passed to tvTitle through a reflectively invoked method
			// whose single parameter is int.
			tvTitle = (TextView) findViewById(R.id.tv_title);
			Class<?>[] titleParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
			titleParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = int.class;
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = R.string.title_load_gift;
			tvTitle.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1012592180, -396347380, 1967246967), titleParamTypes).invoke(tvTitle, titleArgs);

			// The same decrypted method name, taking a View.OnClickListener, is invoked on each
			// clickable view here and below, so all their taps reach onClick.
			View btnLeft = findViewById(R.id.btn_left);
			btnLeft.getClass().getMethod(StringCipher.decrypt(1040010376, -1353524163, 87824963, new byte[]{}, 1085894664), View.OnClickListener.class).invoke(btnLeft, this);
			View btnRight = findViewById(R.id.btn_right);
			btnRight.getClass().getMethod(StringCipher.decrypt(1040010376, -1353524163, 87824963, new byte[]{}, 1085894664), View.OnClickListener.class).invoke(btnRight, this);

			rlChoiceGift = (RelativeLayout) findViewById(R.id.rlChoice_gift);
			rlChoiceGift.getClass().getMethod(StringCipher.decrypt(1040010376, -1353524163, 87824963, new byte[]{}, 1085894664), View.OnClickListener.class).invoke(rlChoiceGift, this);
			tvChoiceGift = (TextView) findViewById(R.id.tv_choice_gift);

			// The ID and password fields get both the click listener, which onClick uses to warn
			// when no card is chosen, and the editor-action listener handled by onEditorAction.
			etId = (EditText) findViewById(R.id.et_id);
			etId.getClass().getMethod(StringCipher.decrypt(1040010376, -1353524163, 87824963, new byte[]{}, 1085894664), View.OnClickListener.class).invoke(etId, this);
			etId.getClass().getMethod(StringCipher.decrypt(1531502460, new byte[]{}, 616750708), TextView.OnEditorActionListener.class).invoke(etId, this);

			etPassword = (EditText) findViewById(R.id.et_password);
			etPassword.getClass().getMethod(StringCipher.decrypt(1040010376, -1353524163, 87824963, new byte[]{}, 1085894664), View.OnClickListener.class).invoke(etPassword, this);
			etPassword.getClass().getMethod(StringCipher.decrypt(1531502460, new byte[]{}, 616750708), TextView.OnEditorActionListener.class).invoke(etPassword, this);

			View btnCancel = findViewById(R.id.btn_cancel);
			btnCancel.getClass().getMethod(StringCipher.decrypt(1040010376, -1353524163, 87824963, new byte[]{}, 1085894664), View.OnClickListener.class).invoke(btnCancel, this);
			View btnSearch = findViewById(R.id.btn_search);
			btnSearch.getClass().getMethod(StringCipher.decrypt(1040010376, -1353524163, 87824963, new byte[]{}, 1085894664), View.OnClickListener.class).invoke(btnSearch, this);

			Resources resources = getResources();
			// Both string arrays are read by invoking a one-int method on Resources. getResources
			// is fetched again before the second read.
			mLoadGiftCardList = (String[]) resources.getClass().getMethod(StringCipher.decrypt(200461698, new byte[]{}, 866331686, 2065081091), int.class).invoke(resources, R.array.giftcard_list);
			resources = getResources();
			mLoadGiftcardIdHint = (String[]) resources.getClass().getMethod(StringCipher.decrypt(200461698, new byte[]{}, 866331686, 2065081091), int.class).invoke(resources, R.array.giftcard_id_hint);

			// Created once and reused for every request made while the screen is open.
			mTmoneyProgressDialog													= new LoadingDialog3(this, getString(R.string.indicator_loading));
			mTmoneyProgressDialog.setCancelable(false); // 디바이스 백키로 로딩이 취소되는것을 막리위해 플래그 설정
			mTmoneyProgressDialog.setCanceledOnTouchOutside(false); // 외부화면 터치 안되게 플래그 설정

			// 배너 구성
			FragmentManager fragmentManager = getSupportFragmentManager();
			// The banner fragment is found by its layout ID through a reflective FragmentManager
			// call. onLoad then starts it, and does nothing if the lookup returned null.
			mLoadBannerFragment																= (LoadBannerFragment) fragmentManager.getClass().getMethod(StringCipher.decrypt(1034942941, 932223984, 568651477, new byte[]{}), int.class).invoke(fragmentManager, R.id.fragment_load_banner);
			onLoad();

			// Styling is applied to the whole content root first and then to the title view.
			ViewHelper.getInstance(this).styleRoot((ViewGroup) this.findViewById(android.R.id.content));
			ViewHelper.getInstance(this).styleTitle(tvTitle);

			// Runs while mGiftCardPosition is still -1, so the fields start in the no-selection
			// state with the default ID hint.
			notifyGiftCardChoiced();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Whether the editor action counts as consumed is decided by a comparison on a decrypted
		// number rather than a literal. No state is changed here.
		return Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1;
	}

	@Override
	public void onClick(View v) {
		try {
			// Taps are ignored whenever SoftKeyboard.isClickAllowed returns false.
			if (!SoftKeyboard.isClickAllowed()){
				return;
			}

			// Each branch reads the tapped view's integer ID through a reflective call and
			// compares it with a layout ID. The first match handles the tap and returns, so the
			// order of the branches matters only if IDs were to collide.
			if (((Integer) v.getClass().getMethod(StringCipher.decrypt(1225733117, -570266802, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])).intValue() == R.id.btn_left) {
				// The left title button closes the screen with the backward transition, the same
				// as the cancel button and the back key.
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				return;
			}
			else if (((Integer) v.getClass().getMethod(StringCipher.decrypt(1225733117, -570266802, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])).intValue() == R.id.btn_right) {
				// The right title button shows the detail help text in a one-button popup.
				showDescription(getString(R.string.load_msg_gift_choice_detail_3));
				return;
			}
			else if (((Integer) v.getClass().getMethod(StringCipher.decrypt(1225733117, -570266802, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])).intValue() == R.id.rlChoice_gift) {
				// Opens a single-choice list over the card names. The picked index arrives in
				// OnLoadAmountItemClick.
				mLoadGiftCardDialog = new SingleChoiceDialog(this, mLoadGiftCardList, OnLoadAmountItemClick);
				mLoadGiftCardDialog.show();
				return;
			}
			else if (((Integer) v.getClass().getMethod(StringCipher.decrypt(1225733117, -570266802, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])).intValue() == R.id.btn_cancel) {
				finish();
		  		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		  	    return;
			}
			else if (((Integer) v.getClass().getMethod(StringCipher.decrypt(1225733117, -570266802, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])).intValue() == R.id.btn_search) {

				// Only a complete form triggers the request; isValidation shows the toast for the
				// first missing input.
				if (isValidation()) {
					login();
				}
				
				return;
			}
			else if (((Integer) v.getClass().getMethod(StringCipher.decrypt(1225733117, -570266802, new byte[]{})).invoke(v)).intValue() == R.id.et_id && mGiftCardPosition < 0){
				AppUiHelper.getInstance().showToast(getApplicationContext(),  getString(R.string.msg_input_gift));
				return;
			}
			else if (((Integer) v.getClass().getMethod(StringCipher.decrypt(1225733117, -570266802, new byte[]{})).invoke(v)).intValue() == R.id.et_password && mGiftCardPosition < 0){
				AppUiHelper.getInstance().showToast(getApplicationContext(),  getString(R.string.msg_input_gift));
				return;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Checks, in order, that a card is chosen, that the ID field is filled and that the password
	 * field is filled, stopping at the first failure with a toast. For each field, an integer is
	 * read through a reflective call, and a value of 0 or less counts as missing. The boolean
	 * results come from comparisons on decrypted numbers.
	 */
	private boolean isValidation() {
		try {
			if(mGiftCardPosition < 0){
		    	AppUiHelper.getInstance().showToast(getApplicationContext(),  getString(R.string.msg_input_gift));
				return Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1;
		    }
			else if (((Integer) etId.getClass().getMethod(StringCipher.decrypt(-38528595, new byte[]{}, -1128377633, 202378619, -2021045543),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
					.invoke(etId, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])).intValue() <= 0) {
				AppUiHelper.getInstance().showToast(this, getString(R.string.msg_input_id));
				return Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1;
			}
			else if (((Integer) etPassword.getClass().getMethod(StringCipher.decrypt(-38528595, new byte[]{}, -1128377633, 202378619, -2021045543),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
					.invoke(etPassword, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])).intValue() <= 0) {
				AppUiHelper.getInstance().showToast(this, getString(R.string.msg_input_pwd));
				return Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1;
			}

			return Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void login() {
		// The loading dialog is shown before sending, so the user cannot act again until a result
		// or an error dismisses it.
		if(mTmoneyProgressDialog != null) mTmoneyProgressDialog.show();

		// Builds a Bundle array holding one new, empty Bundle when the decrypted comparisons pick
		// length 1 and index 0. No form data goes into it, because getBytes reads the fields
		// itself when the client asks for the packet.
		Bundle[] bundles = new Bundle[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
		bundles[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = new Bundle();
		// Transaction ID 7017 is the only case that getBytes, handleBytes and sendResult handle,
		// so these four places must use the same number.
		mIOAsyncExecuter.sendRequest(7017,
				mSoldarixServerConfig.getServerUrl(),
				mSoldarixServerConfig.getPort(),
				mSoldarixServerConfig.getDelay(),
				bundles);
	}

	/**
	 * Builds the pay-method value that sendResult puts on the intent. When the position equals the
	 * 1-or-0 index from a decrypted comparison, it joins the ID field text, a decrypted string and
	 * the password field text. Otherwise it joins the PageItem's URL, the same decrypted string
	 * and its title. Each piece goes into a StringBuilder through reflective calls.
	 */
	private String getPayMethodVal(PageItem pageItem){
		try {
			String payValue;
			if (mGiftCardPosition == (Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0)) {
				StringBuilder builder = new StringBuilder();
				Editable idText = (Editable) etId.getClass().getMethod(StringCipher.decrypt(-954527421, new byte[]{}, -1555480900, -588644583, 42701104),
						new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
						.invoke(etId, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0]);
				String id = (String) idText.getClass().getMethod(StringCipher.decrypt(-2001394836, new byte[]{}, -2066030485, -1523096421, -1030231174),
						new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
						.invoke(idText, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0]);
				Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = String.class;
				Object[] params = new Object[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
				params[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = id;
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1521429018, 257098707, -353885241), paramTypes).invoke(builder, params);
				paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
				// This slot is set directly at index 0, unlike the other arrays, whose indexes
				// come from decrypted comparisons.
				paramTypes[0] = String.class;
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1521429018, 257098707, -353885241), paramTypes)
						.invoke(builder, StringCipher.decrypt(183586684, new byte[]{}, 2120145691, -1847143218, -157196034));
				// The password is read at the time the result arrives, so it reflects any edit
				// made after the request was sent.
				Editable passwordText = (Editable) etPassword.getClass().getMethod(StringCipher.decrypt(-954527421, new byte[]{}, -1555480900, -588644583, 42701104)).invoke(etPassword);
				String password = (String) passwordText.getClass().getMethod(StringCipher.decrypt(-2001394836, new byte[]{}, -2066030485, -1523096421, -1030231174)).invoke(passwordText);
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1521429018, 257098707, -353885241), String.class).invoke(builder, password);
				payValue = (String) builder.getClass().getMethod(StringCipher.decrypt(-2001394836, new byte[]{}, -2066030485, -1523096421, -1030231174)).invoke(builder);
			}
			else {
				StringBuilder builder = new StringBuilder();
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1521429018, 257098707, -353885241), String.class).invoke(builder, pageItem.getUrl());
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1521429018, 257098707, -353885241), String.class)
						.invoke(builder, StringCipher.decrypt(183586684, new byte[]{}, 2120145691, -1847143218, -157196034));
				builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1521429018, 257098707, -353885241), String.class).invoke(builder, pageItem.getTitle());
				payValue = (String) builder.getClass().getMethod(StringCipher.decrypt(-2001394836, new byte[]{}, -2066030485, -1523096421, -1030231174)).invoke(builder);
			}

			return payValue;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Sets up the inputs from mGiftCardPosition. With no choice, the ID hint goes back to
	 * R.string.load_hint_id, and both fields get a boolean state computed from a decrypted
	 * comparison. With a choice, the hint comes from mLoadGiftcardIdHint at that position, and
	 * both fields get true.
	 */
	private void notifyGiftCardChoiced() {
		try {
			// 선택 안될 시
			if (mGiftCardPosition < 0) {
				Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = int.class;
				Object[] params = new Object[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
				params[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = R.string.load_hint_id;
				etId.getClass().getMethod(StringCipher.decrypt(759318302, new byte[]{}, 2130784911, -273264496, 552313138), paramTypes).invoke(etId, params);

				boolean idState = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1;
				paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = boolean.class;
				params = new Object[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
				params[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = idState;
				etId.getClass().getMethod(StringCipher.decrypt(-383279257, new byte[]{}, -1675486836, -709823533, -1207832807), paramTypes).invoke(etId, params);

				boolean passwordState = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1;
				etPassword.getClass().getMethod(StringCipher.decrypt(-383279257, new byte[]{}, -1675486836, -709823533, -1207832807), boolean.class).invoke(etPassword, passwordState);
			}
			else {
				// 문화상품권, 해피머니
				etId.getClass().getMethod(StringCipher.decrypt(759318302, new byte[]{}, 2130784911, -273264496, 552313138), CharSequence.class).invoke(etId, mLoadGiftcardIdHint[mGiftCardPosition]);
				etId.getClass().getMethod(StringCipher.decrypt(-383279257, new byte[]{}, -1675486836, -709823533, -1207832807), boolean.class).invoke(etId, true);
				etPassword.getClass().getMethod(StringCipher.decrypt(-383279257, new byte[]{}, -1675486836, -709823533, -1207832807), boolean.class).invoke(etPassword, true);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Dialog callback: stores the picked index, shows the card name in the choice row, closes the
	 * dialog and refreshes the inputs. Picking position 1, for example, shows mLoadGiftCardList[1]
	 * in the row and mLoadGiftcardIdHint[1] as the ID hint.
	 */
	private AdapterView.OnItemClickListener OnLoadAmountItemClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, final int position,long id) {
			try {
				// The position is stored first because notifyGiftCardChoiced and the later
				// getBytes and sendResult calls all read it from this field.
				mGiftCardPosition					= position;

				Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(786367993, new byte[]{}, -408586044, 1538933364)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decrypt(2139034246, new byte[]{}, -750555282, 1699049792)) > 1 ? 1 : 0] = CharSequence.class;
				Object[] params = new Object[Integer.parseInt(StringCipher.decrypt(786367993, new byte[]{}, -408586044, 1538933364)) > 0 ? 1 : 0];
				params[Integer.parseInt(StringCipher.decrypt(2139034246, new byte[]{}, -750555282, 1699049792)) > 1 ? 1 : 0] = mLoadGiftCardList[mGiftCardPosition];
				tvChoiceGift.getClass().getMethod(StringCipher.decrypt(1535961041, new byte[]{}, -589670016, -455415668, 799243678), paramTypes).invoke(tvChoiceGift, params);

				if (null != mLoadGiftCardDialog){
					mLoadGiftCardDialog.dismiss();
				}

				notifyGiftCardChoiced();
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}
	};

	private void onLoad() {
		// 배너 호출
		if(mLoadBannerFragment != null) {
			// Requests a banner and starts the fragment's timer only when that request returns
			// false.
			if(!mLoadBannerFragment.requestNonDiscountBanner()) mLoadBannerFragment.startTimer();
		}
	}

	/**
	 * 알림 팝업을 표시한다.
	 */
	private void showAlertDialog(final String msg) {
		// Used by the code-10 handler branch and by sendResult's failure branch; it only delegates
		// to showDescription.
		showDescription(msg);
	}

	private void showDescription(String msg) {
		AppUiHelper.getInstance().createOneButtonCompletable(this, msg, getString(R.string.btn_check)).subscribe();
	}

	@Override
	public void onBackPressed() {
		// The back key uses the same finish and backward transition as the left and cancel
		// buttons.
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	// 5. 클래스 출력 및 내부 클래스 영역
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		// The handler is created without a Looper while the activity object is being built, so it
		// is bound to the main thread. The dismissal and alert here therefore run on the UI
		// thread, whatever thread calls sendError.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Code 10 is set by sendError; any other what value is ignored.
			case 10:
				// 오류
				if(mTmoneyProgressDialog != null) mTmoneyProgressDialog.dismiss();
				showAlertDialog(getString(R.string.msg_err_network_server_failure_callcenter));

				break;
			}
		}
	};

	/**
	 * Packet callback for the request client. For 7017 it encodes the session ID, the ID and
	 * password field texts, and a string derived from the card number into the chunk. Any other
	 * transaction ID returns null.
	 */
	@Override
	public byte[] getBytes(int tranId, Bundle... args) throws Exception {
        PacketBuilder5 pb = null;
        ChunkedBytes chunk = null;
        switch(tranId) {
        case 7017:
			pb = new PacketBuilder5(getApplicationContext());
			// The chunk starts from the builder's encoded text and value bytes; the packet body is
			// attached later as its trailer.
			chunk = new ChunkedBytes(pb.encodeText(), pb.valueBytes());
			String sessionId = tmoneyData.getSessionId();
			Editable idText = (Editable) etId.getClass().getMethod(StringCipher.decrypt(-954527421, new byte[]{}, -1555480900, -588644583, 42701104),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
					.invoke(etId, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0]);
			String id = (String) idText.getClass().getMethod(StringCipher.decrypt(-2001394836, new byte[]{}, -2066030485, -1523096421, -1030231174),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
					.invoke(idText, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0]);
			Editable passwordText = (Editable) etPassword.getClass().getMethod(StringCipher.decrypt(-954527421, new byte[]{}, -1555480900, -588644583, 42701104),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
					.invoke(etPassword, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0]);
			String password = (String) passwordText.getClass().getMethod(StringCipher.decrypt(-2001394836, new byte[]{}, -2066030485, -1523096421, -1030231174),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
					.invoke(passwordText, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0]);
			// The card number is the zero-based position plus 1 or 0, as chosen by a decrypted
			// comparison. For example, position 1 with the +1 case gives 2. A position of -1
			// cannot reach here, because isValidation blocks the request.
			int giftCardNumber = mGiftCardPosition + (Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0);

			// Both the class and the method are found by decrypted names. Invoking with a null
			// receiver needs a static method that takes one int, and its result is cast to String.
			Class<?> targetClass = Class.forName(StringCipher.decrypt(new byte[]{}, 980816589, -1480337806));
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
			paramTypes[0] = int.class;
			// The encoded packet is set as the trailer before assemble is called, so the returned
			// bytes include it.
			chunk.setTrailer(pb.encodePacket(sessionId, id, password,
					(String) targetClass.getMethod(StringCipher.decrypt(-1597652815, new byte[]{}, -441309036), paramTypes).invoke(null, giftCardNumber)));
			return chunk.assemble();
        }
        return null;
	}

	/**
	 * Parses the 7017 response with a new ResponseParser3 into the object that sendResult
	 * receives. Any other ID returns null.
	 */
	@Override
	public Object handleBytes(int tranId, byte[] rawBytes, Bundle... args) throws Exception {

        ResponseParser3 parser = null;
        switch(tranId) {
        case 7017:
			parser = new ResponseParser3(getApplicationContext());
			return parser.execute(rawBytes);
        }
		return null;
	}

	/**
	 * Result callback. For 7017, the parsed PageItem's label is compared with a decrypted
	 * reference string through a reflective boolean method taking Object. On a match, it opens
	 * LoadGiftInputActivity. Otherwise it shows the item's value, after a reflective no-argument
	 * String call, in an alert. The loading dialog is dismissed after the switch.
	 */
	@Override
	public void sendResult(int tranId, Object obj, Bundle... args) throws Exception {
		switch(tranId) {
		case 7017:
			PageItem pageItem									= (PageItem) obj;
			String referenceLabel = StringCipher.decrypt(-851759288, new byte[]{}, 1952028244, 308656519, -64133799);
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = Object.class;
			Object[] params = new Object[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
			params[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = pageItem.getLabel();
			if ((Boolean) referenceLabel.getClass().getMethod(StringCipher.decrypt(1302064295, 464527301, 1335892308, 1577185366, new byte[]{}), paramTypes).invoke(referenceLabel, params)) {

				Intent intent										= new Intent(getApplicationContext(), LoadGiftInputActivity.class);

				// Both the array sizes and the slots are chosen by decrypted comparisons. The
				// (String, Serializable) intent method attaches the whole PageItem under a
				// decrypted key.
				paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1800832365, new byte[]{}, -1775549029, 606411855, 1379592068)) > 3 ? 3 : 2];
				paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = String.class;
				paramTypes[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0] = Serializable.class;
				params = new Object[Integer.parseInt(StringCipher.decrypt(-1800832365, new byte[]{}, -1775549029, 606411855, 1379592068)) > 3 ? 3 : 2];
				params[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = StringCipher.decrypt(1597415141, -2063605510, 556537071, new byte[]{}, 1396985497);
				params[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0] = pageItem;
				intent.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1640691338, -585932207, 1125970589, 2087565353), paramTypes).invoke(intent, params);
				// Adds the display name of the chosen card, taken from mLoadGiftCardList at the
				// current position, as a String extra.
				intent.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1640691338, -585932207, 1125970589, 2087565353), String.class, String.class)
						.invoke(intent, StringCipher.decrypt(-2030297890, -1732497721, new byte[]{}, -1518983003), mLoadGiftCardList[mGiftCardPosition]);

				// Each known position adds its own decrypted value under the same decrypted key.
				// Positions other than CULTURE_LAND and HAPPY_MONEY add no such extra.
				if ( mGiftCardPosition == CULTURE_LAND ){
					intent.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1640691338, -585932207, 1125970589, 2087565353), String.class, String.class)
							.invoke(intent, StringCipher.decrypt(259741034, 875423166, new byte[]{}), StringCipher.decrypt(1831645018, new byte[]{}, 611080189, -918478616));
				}
				else if (mGiftCardPosition == HAPPY_MONEY) {
					intent.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1640691338, -585932207, 1125970589, 2087565353), String.class, String.class)
							.invoke(intent, StringCipher.decrypt(259741034, 875423166, new byte[]{}), StringCipher.decrypt(new byte[]{}, 261714161, 1275577047, -692423393));

				}

				// Depending on the position, this value uses the current field texts or the
				// response's URL and title; see getPayMethodVal.
				String payMethodVal = getPayMethodVal(pageItem);
				intent.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1640691338, -585932207, 1125970589, 2087565353), String.class, String.class)
						.invoke(intent, StringCipher.decrypt(new byte[]{}, -1762447260, 329681331), payMethodVal);

				startActivity(intent);
			}
			else {
				String message = pageItem.getValue();
				showAlertDialog((String) message.getClass().getMethod(StringCipher.decrypt(1979758523, -246870560, new byte[]{}, -1264883376, 1276225617)).invoke(message));
			}
			break;
		}

		// Placed after the switch, so the dialog is also dismissed for transaction IDs that match
		// no case.
		if(mTmoneyProgressDialog != null) mTmoneyProgressDialog.dismiss();
	}

	/**
	 * Error callback: obtains a Message through a static method on a class loaded by decrypted
	 * name, with argument arrays sized by decrypted comparisons. It sets what to 10 and passes the
	 * message to the handler through a reflective one-Message call, so the dismissal and alert run
	 * in handleMessage.
	 */
	@Override
	public void sendError(int tranId, Exception ex, Bundle... args) {
		try {
			Message msg												= (Message) Class.forName(StringCipher.decrypt(-345245761, new byte[]{}, -281964756))
					.getMethod(StringCipher.decrypt(2072971783, 1091917849, 126318994, new byte[]{}, 514370204),
							new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0])
					.invoke(null, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0]);
			msg.what 												= 10;
			Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = Message.class;
			Object[] params = new Object[Integer.parseInt(StringCipher.decrypt(2034119364, new byte[]{}, -1028970063)) > 0 ? 1 : 0];
			params[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -508145711, -588596334, -1461656040, 1071316129)) > 1 ? 1 : 0] = msg;
			handler.getClass().getMethod(StringCipher.decrypt(-1420654687, 636048343, 1783779406, new byte[]{}), paramTypes).invoke(handler, params);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original Throwable propagates unchanged even when it
		// is a checked exception. The RuntimeException return type lets callers write throw
		// sneakyThrow(...), although this method never returns normally.
		throw (T) thrown;
	}
}
