/*
 * Runs the gift screen: a row of tab buttons above one fragment area, with the side drawer
 * inherited from LeftAllMenuActivity. Button clicks go through onClick to changeFragmentView,
 * which builds a new fragment for the chosen tab, swaps it into framelayout_fragment_area, and
 * calls setButtonPosition to restyle the tab row. The simple-setup tab works in two steps.
 * getMySimpleSetupStatus sends the member's card and phone numbers through
 * SimpleSetupInfoInterface and shows a progress dialog. The result or error callback then sets
 * mSimpleSetupViewCheck and calls changeFragmentView for tab 3, which picks one of three fragments
 * from that state. Shared state is mCurFragView, mSimpleSetupViewCheck, mClickCheck, mIsStartAlarm
 * and mPhoneNumber; a phone number in the launch intent fills mPhoneNumber before the send tab
 * opens.
 */
package com.fenlera.svc.gift.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.gift.fragment.GiftSendFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.simonvt.menudrawer.Position;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.SettingsData;
import unnamed.SimpleSetupSendFragment;
import unnamed.PreferenceStore2;
import unnamed.SetupInfoStore;
import com.fenlera.svc.gift.fragment.GiftSimpleSetupNothingFragment;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import unnamed.ConfirmDialog;
import unnamed.GiftBoxReceiveFragment;
import unnamed.LoadingDialog3;
import unnamed.SimpleSetupReceiveFragment;
import unnamed.GiftBoxSendFragment;

/**
 * 선물하기 화면 Activity
 */
public class GiftMainActivity extends LeftAllMenuActivity implements View.OnClickListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

	/**
	 * Simple class name, used as the log tag for ReflectiveLogger.logPair and saved as the current
	 * screen by setCurrentScreenFlag.
	 */
	private final String tag = getClass().getSimpleName() ;

	public static final int GIFT_RECEIVE_TYPE_TMILEAGE = 6;

	/**
	 * Values 0 to 3 index both m_arBtn and m_arFrg. Values 4 and 5 are only m_arFrg slots, reached
	 * as TAB_GIFT_SIMPLE_SETUP + mSimpleSetupViewCheck (3 + 1 = 4, 3 + 2 = 5).
	 */
	public static final int TAB_GIFT_SEND = 0x00;						//(선물하기탭 index)
	public static final int TAB_GIFT_SEND_BOX = 0x01;					//(보낸선물함탭 index)
	public static final int TAB_GIFT_RECEIVE_BOX = 0x02;				//(받은선물함 index)
	public static final int TAB_GIFT_SIMPLE_SETUP = 0x03;				//(간편설정 index)
	public static final int TAB_GIFT_SIMPLE_SETUP_PRINCE = 0x04;		//(간편설정 요청받은 상태 화면 index)
	public static final int TAB_GIFT_SIMPLE_SETUP_KING = 0x05;			//(간편설정 요청한 상태 화면 index)
	
	
	/**
	 * Set by showFailDialog, dismissed by that dialog's own button listener, and dismissed again
	 * in finish if still held.
	 */
	private ConfirmDialog failDialog = null;

	/**
	 * 간편설정 상태값 : 없음
	 */
	public final int SIMPLE_SETUP_MAIN = 0;

	/**
	 * 간편설정 상태값 : 요청받은 상태 (황태자)
	 */
	public final int GET_SIMPLE_SETUP = 1;

	/**
	 * 간편설정 상태값 : 요청한 상태 (국왕)
	 */
	public final int SEND_SIMPLE_SETUP = 2;

	/**
	 * 버튼 선언
	 */
	private Button[] m_arBtn = null;								//(탭메뉴버튼)

	/**
	 * Fragment View 선언
	 */
	private Fragment[] m_arFrg = null;							// (화면 별 프레그먼트)


	/**
	 * Tab currently shown, or -1 before any tab. A start value that matches no tab lets the first
	 * changeFragmentView call run. onActivityResult reads this to decide where a result goes.
	 */
	private int mCurFragView = -1;

	/**
	 * 간편설정 상태값
	 */
	private int mSimpleSetupViewCheck = 0;
	

	
	/**
	 * Source of the card and phone numbers for the status query and of the flag that hides the
	 * simple-setup button; cleared in finish.
	 */
	private TmoneyData userInfo;

	/**
	 * Assigned in onCreate and cleared in finish.
	 */
	private SettingsData settingsManager;



	/**
	 * 탭 글자 색 : 회색
	 */
	private int mTabTextGrayColor = Color.rgb(0x33, 0x33, 0x33);
	/**
	 * 탭 글자 색 : 파란색
	 */
	private int mTabNaviColor = Color.rgb(0x23, 0x58, 0x86);

	/**
	 * 전화번호 선언
	 */
	private String mPhoneNumber = StringCipher.decryptBytes10(-853847832, 955433854,new byte[] {}, -1442478035, 717865993);


	/**
	 * 간편설정조회 시 프로그래스 다이얼로그 뜨기위한 참조변수
	 */
	private LoadingDialog3 mTmoneyProgress;

	/**
	 * While this holds true, onClick ignores the header and tab buttons. setButtonClick writes it.
	 */
	public Boolean mClickCheck = false;

	/**
	 * Filled from the static reflective call in acceptSetupStatus. When true, the received-request
	 * branch of onReceivedSimpleSetupInfoResult resets the saved time and the alarm.
	 */
	public Boolean mIsStartAlarm = false;


	/** 간편설정 상태값 조회 */
	public void getMySimpleSetupStatus() {

		// Sets mCurFragView to 0 or -1, neither of which equals TAB_GIFT_SIMPLE_SETUP (3). This
		// keeps the same-tab check in changeFragmentView from skipping the tab-3 view that the
		// status callback asks for later.
		mCurFragView = (Integer.parseInt(StringCipher.decryptBytes10(1230917719, -1700597245, new byte[]{}, 268939897, -142321814)) > 0) ? 0 : -1;
		// 간편설정조회
		SimpleSetupInfoRequestData request = new SimpleSetupInfoRequestData();

		// 카드정보
		String cardNoStr = userInfo.getCardNo();

		// 전화번호정보
		String telNoStr = userInfo.getTelNo();

		// The request carries only the card and phone numbers read from userInfo. If either getter
		// returns null, null goes into the request.
		request.setMemberCardNo(cardNoStr);
		request.setMemberTelNo(telNoStr);

		// 간편설정조회 요청
		new SimpleSetupInfoInterface(getApplicationContext(), this).requestMyStatus(request);

		// 프로그래스 다이얼로그 표시
		if(mTmoneyProgress != null)
			mTmoneyProgress.show();
	}

	/** mIsStartAlarm 값을 갱신한 뒤 간편설정 상태값 조회 */
	public void acceptSetupStatus() {
		// Loads a class by name and looks up a public method with one boolean parameter. It
		// invokes the method with a null receiver, so the method must be static, and stores its
		// Boolean result in mIsStartAlarm before querying the status again.
		try {
			boolean isAll = Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0;
			Class<?> logTime = Class.forName(StringCipher.decryptBytes5(-805105457,new byte[] {},-203027972, -1623700727));
			String methodName = StringCipher.decryptBytes2(1268466219,new byte[] {}, -345274111);
			// The array length (1 or 0) and the slot written below both come from values parsed
			// out of StringCipher results. The slot must fall inside the length, or the store
			// throws ArrayIndexOutOfBoundsException, which the catch block rethrows.
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = boolean.class;
			Method method = logTime.getMethod(methodName, parameterTypes);

			Object[] objects = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
			objects[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) <= 1 ? 0 : 1] = isAll;
			mIsStartAlarm = (Boolean) method.invoke((Object)null, objects);
			getMySimpleSetupStatus();

		} catch (Throwable throwable) {
			// Any Throwable, checked or not, leaves this method unchanged and unwrapped through
			// throwUnchecked.
			throw throwUnchecked(throwable);
		}
	}

	/**
	 * 선택된 Fragment Type에 따라 화면에 출력되는 View를 전환
	 * @param nCurFrag
	 */
	public void changeFragmentView(int nCurFrag) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		//함수설명 : 선택된 Fragment Type에 따라 화면에 출력되는 View를 전환
		//매개변수 : 전환할 Fragment Type
		//리턴 : -
		StringBuilder builder = new StringBuilder();
		// Builds a log line by looking up StringBuilder methods by name and calling them: a
		// one-String-argument method with the prefix, then a one-int-argument method with
		// nCurFrag, then a no-argument method whose String result goes to logPair. If a lookup
		// fails, it surfaces as one of the declared reflective exceptions.
		String prefix = StringCipher.decryptBytes4(new byte[]{}, 2133223368, -293785806, -172037684);
		Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		stringTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = String.class;
		Method stringMethod = builder.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), stringTypes);
		Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		stringArgs[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = prefix;
		StringBuilder prefixed = (StringBuilder) stringMethod.invoke(builder, stringArgs);
		Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		valueTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = int.class;
		Method valueMethod = prefixed.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), valueTypes);
		Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		valueArgs[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = nCurFrag;
		StringBuilder complete = (StringBuilder) valueMethod.invoke(prefixed, valueArgs);
		ReflectiveLogger.logPair(
			this.tag,
			(String) complete.getClass().getMethod(StringCipher.decryptBytes3(76574149, 1634693676, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0])
				.invoke(complete,
					new Object[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0])
		);
		//같은 Fragment Type일때 Return
		if(mCurFragView == nCurFrag) {
			// Choosing the tab already on screen changes nothing: no restyle, no new fragment and
			// no transaction.
			return;
		}

		// Recorded before the fragment is built, so onActivityResult and later same-tab checks see
		// the new tab even if a step below throws.
		mCurFragView = nCurFrag;
		// nCurFrag must be a valid m_arBtn index. setButtonPosition indexes the array with it
		// directly.
		setButtonPosition(nCurFrag);

		Fragment curFragment = null;


		// Clears the slot that the branch below is about to fill. For tab 3 the slot is offset by
		// the current state, e.g. state 2 clears slot 5.
		if(nCurFrag >=0 && nCurFrag <= TAB_GIFT_RECEIVE_BOX) {
			//0~2번 (선물하기, 보낸선물함, 받은선물함)
	    	if(m_arFrg[nCurFrag] != null){
	    		m_arFrg[nCurFrag] = null;
	    	}
	    }else if(nCurFrag == TAB_GIFT_SIMPLE_SETUP) {
	    	//3번 (간편설정)
	    	if(m_arFrg[nCurFrag + mSimpleSetupViewCheck] != null){
	    		m_arFrg[nCurFrag + mSimpleSetupViewCheck] = null;
	    	}
	    };

	    // Every visit creates a new fragment instance, so a tab does not keep its fragment's state
	    // across switches.
	    if(nCurFrag == TAB_GIFT_SEND) {
			m_arFrg[nCurFrag] = new GiftSendFragment();		// 선물하기 탭 Fragment
			curFragment = m_arFrg[nCurFrag];

		} else if(nCurFrag == TAB_GIFT_SEND_BOX) {
			m_arFrg[nCurFrag] = new GiftBoxSendFragment();	// 보낸선물함 탭 Fragment
			curFragment = m_arFrg[nCurFrag];

		} else if(nCurFrag == TAB_GIFT_RECEIVE_BOX) {
			m_arFrg[nCurFrag] = new GiftBoxReceiveFragment();	// 받은선물함 탭 Fragment
			curFragment = m_arFrg[nCurFrag];


		} else if(nCurFrag == TAB_GIFT_SIMPLE_SETUP) {
			// 간편설정 View
			//간편설정 여부 -> 없음/요청받음/국왕 따라 다른 화면 조회
			if( mSimpleSetupViewCheck == SIMPLE_SETUP_MAIN ) {

				//없음 화면
				m_arFrg[mSimpleSetupViewCheck + nCurFrag] = new GiftSimpleSetupNothingFragment();
				// State 0 (SIMPLE_SETUP_MAIN) uses slot 3 + 0 = 3.
				curFragment = m_arFrg[nCurFrag + mSimpleSetupViewCheck];

			} else if( mSimpleSetupViewCheck == GET_SIMPLE_SETUP ) {
				//요청받음 화면 -> 등록
				m_arFrg[mSimpleSetupViewCheck + nCurFrag] = new SimpleSetupReceiveFragment();
				// State 1 (GET_SIMPLE_SETUP) uses slot 3 + 1 = 4.
				curFragment = m_arFrg[nCurFrag + mSimpleSetupViewCheck];
			}
			else if( mSimpleSetupViewCheck == SEND_SIMPLE_SETUP ) {
				//국왕 화면
				m_arFrg[mSimpleSetupViewCheck + nCurFrag] = new SimpleSetupSendFragment.Gift();
				// State 2 (SEND_SIMPLE_SETUP) uses slot 3 + 2 = 5. Any other state value, or an
				// nCurFrag outside 0 to 3, leaves curFragment null when it reaches the
				// transaction.
				curFragment = m_arFrg[nCurFrag + mSimpleSetupViewCheck];

			}

		}

		// The transaction runs entirely through reflection. A no-argument manager method returns
		// the FragmentTransaction.
		FragmentManager fragmentManager = getSupportFragmentManager();

		FragmentTransaction fragmentTransaction = (FragmentTransaction)fragmentManager.getClass().getMethod(StringCipher.decryptBytes7(-486196497, 60553314, 1523803615, new byte[]{})).invoke(fragmentManager);

		// A two-argument (int, Fragment) method puts curFragment into the
		// framelayout_fragment_area container and returns the transaction.
		FragmentTransaction replacedTransaction = (FragmentTransaction)fragmentTransaction.getClass().getMethod(StringCipher.decryptBytes5(-1864856165, new byte[]{}, 290409069, -597198047), int.class, Fragment.class).invoke(fragmentTransaction, R.id.framelayout_fragment_area, curFragment);

		 ((Integer)replacedTransaction.getClass().getMethod(StringCipher.decryptBytes7(647195919, -1173617757, -765874070, new byte[]{})).invoke(replacedTransaction)).intValue();
	}

	/**
	 * Calls super.finish first, then drops references and dismisses any dialogs still held, so
	 * nothing in this class is usable afterwards.
	 */
	@Override
	public void finish() {
		super.finish();
		userInfo = null;
		settingsManager = null;

		if(m_arBtn != null) {
			// The loop's start index (0 or 1) comes from a parsed StringCipher value, and the
			// whole array reference is set to null right after.
			for(int i = (Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1) ? 1 : 0; i < m_arBtn.length; i++) {
				m_arBtn[i] = null;
			}
			m_arBtn = null;
		}

		if(m_arFrg != null) {
			for(int i = (Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1) ? 1 : 0; i < m_arFrg.length; i++) {
				m_arFrg[i] = null;
			}
			m_arFrg = null;
		}

		if(failDialog != null) {
			AppUiHelper.getInstance().dismissDialog(failDialog);
		}

		if(mTmoneyProgress != null) {
			AppUiHelper.getInstance().dismissDialog(mTmoneyProgress);
		}

		// After finish, getPhoneNumber returns null.
		mPhoneNumber = null;
	}

	/**
	 * Returns the number saved by setGiftSendViewPhoneNumberSetting. onClick resets it to the
	 * field's starting value on every click.
	 */
	public String getPhoneNumber() {
		return mPhoneNumber;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The whole setup runs inside one try block, so any reflective checked exception leaves
		// onCreate unchecked through throwUnchecked.
		try {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.gift_main_activity);
			// The root given to ViewHelper is either android.R.id.content or
			// android.R.id.checkbox, chosen by comparing a parsed StringCipher value with a fixed
			// number.
			ViewHelper.from(this).applyTo((ViewGroup) findViewById((Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1387063501, 1630961733)) > 16908289) ? android.R.id.content : android.R.id.checkbox));

			// 프로그래스 다이얼로그 초기화
			mTmoneyProgress = new LoadingDialog3(this, getString(R.string.indicator_loading));
			// The cancelable flag is the result of a comparison on a parsed value.
			mTmoneyProgress.setCancelable(Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1);

			userInfo = TmoneyData.getInstance( getApplicationContext() );

			settingsManager = SettingsData.getInstance( getApplicationContext() );

			// Touch mode (1 or 0) and drop shadow both come from parsed values. Menu size comes
			// from MainData.
			mDrawer.setTouchMode( (Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0) ? 1 : 0 );

			mDrawer.setDropShadowEnabled(Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1);
			mDrawer.setMenuSize((MainData.getInstance(getApplicationContext())).getMenuSize());


			// The length is 4 or 3, depending on a parsed value. onClick, setButtonPosition and
			// the hide step below all reach index 3, which exists only when the length is 4.
			m_arBtn = new Button[(Integer.parseInt(StringCipher.decryptBytes11(-1102618873, -1852447960, 2135203631, new byte[]{}, 1081015311)) > 3) ? 4 : 3];
			m_arBtn[(Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1) ? 1 : 0] = (Button)findViewById(R.id.btnGiftMainSend);
			m_arBtn[(Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0) ? 1 : 0] = (Button)findViewById(R.id.btnGiftMainSendBox);
			m_arBtn[(Integer.parseInt(StringCipher.decryptBytes9(1478956679, new byte[]{}, -1817826334, 1226287252, -531161170)) > 1) ? 2 : 1] = (Button)findViewById(R.id.btnGiftMainReceiveBox);
			m_arBtn[(Integer.parseInt(StringCipher.decryptBytes9(-1768115689, new byte[]{}, 898928298, -1765710785, 4843263)) > 2) ? 3 : 2] = (Button)findViewById(R.id.btnGiftMainSimpleSetup);
			// Three tab slots (0 to 2) plus three simple-setup slots (3 to 5), one per
			// mSimpleSetupViewCheck state.
			m_arFrg = new Fragment[6];		// 탭 3개 + 간편설정 화면 3개 (없음/황태자/국왕)
			// 간편설정 탭 숨김 처리
			if(userInfo.isSimpleSetupHidden() == true) {
				Button simpleSetupButton = m_arBtn[(Integer.parseInt(StringCipher.decryptBytes9(-1768115689, new byte[]{}, 898928298, -1765710785, 4843263)) <= 4) ? 3 : 4];
				simpleSetupButton.getClass().getMethod(StringCipher.decryptBytes6(2073171986, 52245263, new byte[]{}, 1122122153), int.class).invoke(simpleSetupButton, View.GONE);
			}

			TextView headerTitle = (TextView)findViewById(R.id.tv_title);
			String title = this.getString(R.string.gift_title);
			// The header title is set through a one-CharSequence-argument method found by name.
			headerTitle.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1625101075, -1964230106), CharSequence.class).invoke(headerTitle, title);
			final ImageButton headerLeftButton = (ImageButton)findViewById(R.id.btn_left);
			// This activity is the single click listener for the header left button and every tab
			// button. onClick tells them apart by view id and by object identity.
			headerLeftButton.getClass().getMethod(StringCipher.decryptBytes3(1637372479, -915918225, new byte[]{}), View.OnClickListener.class).invoke(headerLeftButton, this);

			for(int i = 0; i < m_arBtn.length; ++i) {
				Button button = m_arBtn[i];
				button.getClass().getMethod(StringCipher.decryptBytes3(1637372479, -915918225, new byte[]{}), View.OnClickListener.class).invoke(button, this);
			}

			Intent i = this.getIntent();
			String tabKey = StringCipher.decryptBytes5(1775768799, new byte[]{},-905673232, -1410170670);
			// The start tab comes from a launch-intent int extra with a default of 0, so a missing
			// extra opens the send tab.
			int nFrg = ((Integer)i.getClass().getMethod(StringCipher.decryptBytes10(-903765408, -633065407, new byte[]{}, 1197982860,2076965765), String.class, int.class).invoke(i, tabKey, 0)).intValue();

			// Starting on tab 3 only restyles the buttons and sends the status query. The fragment
			// appears when a status callback calls changeFragmentView.
			if(nFrg == TAB_GIFT_SIMPLE_SETUP) {
				// 간편설정 탭으로 시작
				setButtonPosition(nFrg);
				getMySimpleSetupStatus();
			} else {
				changeFragmentView(nFrg);
			}

			// This runs after the start tab is chosen. Until a status callback overwrites it, a
			// tab-3 view built from this state goes to slot 5 as SimpleSetupSendFragment.Gift.
			mSimpleSetupViewCheck = SEND_SIMPLE_SETUP;

			//최초 실행 체크에 따라 튜토리얼 설정
			if( (PreferenceStore2.getInstance(getApplicationContext()).isGiftTutorialShown()) == false ) {
				// The tutorial is started on top of this screen, which keeps running underneath.
				startActivity(new Intent(getApplicationContext(), GiftTutorialActivity.class));
			}


			// 전달받은 전화번호가 있으면 선물하기 화면에 설정
			Intent phoneIntent = this.getIntent();
			String phoneKey = StringCipher.decryptBytes5(1907624084, new byte[]{},-1945534781, 331558116);
			// Reads a String extra by key through a one-String-argument intent method. A null
			// result means the extra is absent.
			String phoneNumber = (String)phoneIntent.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 664769332, -730195712, 520593084),String.class).invoke(phoneIntent, phoneKey);
			if(phoneNumber != null) {
				// This runs after the start-tab choice, so a phone number in the intent switches
				// to the send tab whatever tab the extra asked for.
				setGiftSendViewPhoneNumberSetting(phoneNumber);
			}
		} catch (Throwable throwable) {
			throw throwUnchecked(throwable);
		}

	}

	@Override
	public void onClick(View v) {
		try {
			// Every click resets the saved number to its starting value, so a number passed in the
			// intent is not reused after any tap.
			mPhoneNumber = StringCipher.decryptBytes10(-853847832, 955433854,new byte[] {}, -1442478035, 717865993);

			// Logs a prefix followed by the current mClickCheck value, built through the same
			// reflective StringBuilder chain as the other log lines.
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decryptBytes11(1440948121, 1440170019, 1016730015, new byte[]{}, -1132813085);
			Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
			stringTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = String.class;
			Method stringMethod = builder.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), stringTypes);
			Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
			stringArgs[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixed = (StringBuilder) stringMethod.invoke(builder, stringArgs);
			Boolean clickCheck = this.mClickCheck;
			Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
			valueTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = Object.class;
			Method valueMethod = prefixed.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), valueTypes);
			Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
			valueArgs[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = clickCheck;
			StringBuilder complete = (StringBuilder) valueMethod.invoke(prefixed, valueArgs);
			ReflectiveLogger.logPair(this.tag,
					(String) complete.getClass().getMethod(StringCipher.decryptBytes3(76574149, 1634693676, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0])
						.invoke(complete,
							new Object[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0]));

			// 클릭 처리중이 아닌 경우
			Boolean currentClickCheck = this.mClickCheck;
			// Reads mClickCheck through a no-argument Boolean method. Buttons are handled only
			// when it yields false.
			if( !((Boolean) currentClickCheck.getClass().getMethod(StringCipher.decryptBytes10(-1820552134, -209025331, new byte[]{}, -841254977, 188405891)).invoke(currentClickCheck)) ) {

				// 레이아웃마다 생성한 버튼 View를 사용하는 함수 (상단버튼 터치)
				if(m_arBtn != null) {

					// 좌측 이미지버튼
					if( ((Integer)(v.getClass().getMethod(StringCipher.decryptBytes7(620100211, -1237422665, -310571802, new byte[]{})).invoke(v))).intValue()
							== R.id.btn_left ) {
						// The view id comes from a no-argument method and is compared with
						// btn_left. A match opens the side menu; every other view is matched
						// against the tab buttons.
						mDrawer.openMenu();
					}
					// 탭 버튼
					else {

						// 선물하기 탭
						if( v == m_arBtn[0] ) {
							// Tab buttons are matched by reference against m_arBtn, so only the
							// exact button objects stored in onCreate trigger a switch.
							changeFragmentView(TAB_GIFT_SEND);
						}
						// 보낸선물함 탭
						else if( v == m_arBtn[1] ) {
							changeFragmentView(TAB_GIFT_SEND_BOX);
						}
						// 받은선물함 탭
						else if( v == m_arBtn[2] ) {
							changeFragmentView(TAB_GIFT_RECEIVE_BOX);
						}
						// 간편설정 탭
						else if( v == m_arBtn[3] ) {
							// The double negation reduces to this: start the tutorial only when
							// isSimpleSetupTutorialShown() returns false.
							if( !((!(PreferenceStore2.getInstance(getApplicationContext()).isSimpleSetupTutorialShown())) == false) ) {
								//간편설정화면 튜토리얼화면으로 변경
								startActivity(new Intent(getApplicationContext(), GiftSimpleSetupTutorialActivity.class));
							}
							// The status query runs whether or not the tutorial was started. The
							// tab-3 view appears only when a callback arrives.
							getMySimpleSetupStatus();
						}
					}
				}
			}
		} catch (Throwable throwable) {
			// Checked reflective exceptions from the tab switch leave here unchanged.
			throw throwUnchecked(throwable);
		}
	}

	/**
	 * 백키 처리
	 *
	 */
	@Override
	public void onBackPressed() {
		// The drawer state decides the back action. Any state other than 8 or 0 ignores the key.
		switch (mDrawer.getDrawerState()) {
			case 8:  // 메뉴 열려 있으면 닫기
				mDrawer.closeMenu();
				break;
			case 0:  // 메뉴 닫혀 있으면 메인 화면으로 이동
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				// Plays the backward animation pair before this activity finishes.
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);

			// This fixed byte table goes to StringCipher.decryptBytes1, and the resulting string
			// is logged.
			byte[] var10000 = new byte[]{(byte)-59, (byte)-33, (byte)-81, (byte)-104, (byte)-40, (byte)-32, (byte)-93, (byte)-90, (byte)-51, (byte)-8, (byte)-77, (byte)-123, (byte)-2, (byte)-27, (byte)-93, (byte)-126, (byte)-21, (byte)-28, (byte)-93, (byte)-106
					, (byte)-61, (byte)-84, (byte)-4, (byte)-43, (byte)-57, (byte)-30, (byte)-121, (byte)-106, (byte)-36, (byte)-27, (byte)-80, (byte)-100, (byte)-36, (byte)-11, (byte)-108, (byte)-112, (byte)-37, (byte)-7, (byte)-86, (byte)-127};
			ReflectiveLogger.logMessage(StringCipher.decryptBytes1(var10000, -2102592298, -1011016214));

			// A result arriving on the send tab goes to the fragment in slot 0 or 1, depending on
			// a parsed value. A result on tab 3 or 2 (also chosen by a parsed value) sends a fresh
			// status query instead.
			if(mCurFragView == TAB_GIFT_SEND) {
				m_arFrg[(Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1) ? 1 : 0].onActivityResult(requestCode, resultCode, data);
			} else if(mCurFragView == ((Integer.parseInt(StringCipher.decryptBytes9(-1768115689, new byte[]{}, 898928298, -1765710785, 4843263)) > 2) ? 3 : 2)) {
				// 간편설정 상태 조회
				getMySimpleSetupStatus();
			}
		} catch (SecurityException var5) {
			// A SecurityException shows the certification message, then leaves through
			// onBackPressed, which acts according to the drawer state.
			AppUiHelper.getInstance().showToast(this, this.getString(R.string.msg_str_app_certification_msg));
			this.onBackPressed();
		}
	}

	@Override
	protected int getDragMode() {
		// Returns 0 or 1 from a comparison on a parsed value.
		return (Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) <= 0) ? 0 : 1;
	}

	@Override
	protected Position getDrawerPosition() {
		// The drawer opens from the start edge of the screen.
		return Position.START;
	}

	/**
	 * 간편설정 상태조회 결과 처리
	 *
	 */
	@Override
	public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The progress dialog is closed before any branch, so it does not stay up after any
		// outcome.
		if(mTmoneyProgress != null){
			mTmoneyProgress.dismiss();
		}

		// Assumes result and its getResultData() are non-null. The code string alone picks the
		// view below.
		String recvValue = result.getResultData().getSendRecvStatusCode();

		// 간편설정 정보 구분을 위해 사용
		SetupInfoStore util = SetupInfoStore.getInstance(getApplicationContext());

		//국왕
		if ( util.matchesValue( recvValue ) ) {
			// Sets the state to 3 or 2 from a parsed value. The value 2 is SEND_SIMPLE_SETUP,
			// whose fragment sits in slot 3 + 2 = 5.
			mSimpleSetupViewCheck = (Integer.parseInt(StringCipher.decryptBytes9(1478956679, new byte[]{}, -1817826334, 1226287252, -531161170)) > 3) ? 3 : 2;
			// Tab 3 or 4, chosen by a parsed value. The same-tab skip does not trigger because
			// getMySimpleSetupStatus already moved mCurFragView off 3.
			changeFragmentView((Integer.parseInt(StringCipher.decryptBytes9(-1768115689, new byte[]{}, 898928298, -1765710785, 4843263)) <= 4) ? 3 : 4);

		} else {

			//황태자
			if (  util.matchesFlag(recvValue) ) {

				Boolean startAlarm = this.mIsStartAlarm;
				// Reads mIsStartAlarm through a no-argument Boolean method found by name. When it
				// yields true, the same static one-boolean method as in acceptSetupStatus is
				// called again with another parsed flag, and its result replaces mIsStartAlarm.
				if ((Boolean) startAlarm.getClass().getMethod(StringCipher.decryptBytes10(-1820552134, -209025331, new byte[]{}, -841254977, 188405891),
						new Class[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0])
						.invoke(startAlarm,
						new Object[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0])) {
					boolean isStart = Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1;
					Class<?> logTime = Class.forName(StringCipher.decryptBytes5(-805105457,new byte[] {},-203027972, -1623700727));
					String methodName = StringCipher.decryptBytes2(1268466219,new byte[] {}, -345274111);
					Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
					parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = boolean.class;
					Method method = logTime.getMethod(methodName, parameterTypes);

					Object[] objects = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
					objects[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = isStart;
					// Then the saved time is set to 0 and AppUiHelper sends an action string to
					// AlarmManagerReceiver, in that order.
					this.mIsStartAlarm = (Boolean) method.invoke((Object)null, objects);

					//시간저장
					PreferenceStore2.getInstance(getApplicationContext()).setSavedTime(0L);
					//alarm reset
					AppUiHelper.getInstance().startActivityWithAction(this, AlarmManagerReceiver.class,
							StringCipher.decryptBytes8(new byte[]{}, -681447311, -1760593524, 1745189138, 1594498057));
				}
				// GET_SIMPLE_SETUP or SIMPLE_SETUP_MAIN, depending on a parsed value. Any other
				// unmatched code shows the first-registration view (state 0, slot 3).
				mSimpleSetupViewCheck = (Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0) ? GET_SIMPLE_SETUP : SIMPLE_SETUP_MAIN;

			} else {
				//최초등록 화면으로 출력
				mSimpleSetupViewCheck = SIMPLE_SETUP_MAIN;
			}

			// Both the received-request case and the nothing case end here with the tab-3 view
			// built from the state just set.
			changeFragmentView(TAB_GIFT_SIMPLE_SETUP);

		}

	}



	/**
	 * 간편설정 상태조회시, 에러 처리
	 *
	 */
	@Override
	public void onReceivedSimpleSetupInfoError(String Code, String strErrorMsg, String strErrorCode)  throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{

		// Logs a prefix plus strErrorMsg only. Code and strErrorCode are not used by this method.
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes10(64302836, 415809376,new byte[] {}, 15733016, 345320733);
		Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		stringTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = String.class;
		Method stringMethod = builder.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), stringTypes);
		Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		stringArgs[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = prefix;
		StringBuilder prefixed = (StringBuilder) stringMethod.invoke(builder, stringArgs);
		Class[] messageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		messageTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = String.class;
		Method messageMethod = prefixed.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), messageTypes);
		Object[] messageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		messageArgs[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = strErrorMsg;
		StringBuilder complete = (StringBuilder) messageMethod.invoke(prefixed, messageArgs);
		ReflectiveLogger.logMessage((String) complete.getClass().getMethod(StringCipher.decryptBytes3(76574149, 1634693676, new byte[]{}),
				new Class[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0])
				.invoke(complete,
				new Object[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0]));
		// Closes the progress dialog before switching the view, matching the success path.
		if(mTmoneyProgress != null){
			mTmoneyProgress.dismiss();
		}

		//화면 처리를 위한 변수 설정
		mSimpleSetupViewCheck = SIMPLE_SETUP_MAIN;

		// A failed query always falls back to the nothing view in slot 3, whatever state was set
		// before.
		changeFragmentView(TAB_GIFT_SIMPLE_SETUP);

		// Passing null makes showFailDialog use the default server-failure message.
		showFailDialog(null);
	}

	/**
	 * Permission results are ignored here. The inherited handler is not called.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}


	/**
	 * 에러 메세지 팝업
	 * @param str
	 */
	private void showFailDialog(String str){

		// The listener reads the failDialog field when it is clicked, which happens after the
		// assignment below has stored the dialog.
		View.OnClickListener dialogButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				failDialog.dismiss();
			}
		};


		// A null message is replaced by the call-center server-failure string.
		if (str == null) {
			str = getString(R.string.msg_err_network_server_failure_callcenter);
		}
		// The last argument is a boolean from a parsed value. The returned dialog is kept so the
		// listener and finish can dismiss it.
		failDialog = AppUiHelper.getInstance().showOneButtonDialog(this, str,dialogButtonListener, getString(R.string.btn_check), Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1);

	}


	/**
	 * 전화번호를 설정하고 선물하기 탭으로 전환
	 *
	 */
	public void setGiftSendViewPhoneNumberSetting(String PhoneNumber) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Stored before the send fragment is created below, so getPhoneNumber already returns this
		// number at that point.
		mPhoneNumber = PhoneNumber;

		// Logs a prefix followed by the stored phone number.
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes8(new byte[]{}, 1728969895, 1784671068, -1956791304, -1344988595);
		Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		stringTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = String.class;
		Method stringMethod = builder.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), stringTypes);
		Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		stringArgs[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = prefix;
		StringBuilder prefixed = (StringBuilder) stringMethod.invoke(builder, stringArgs);
		String phoneNumber = this.mPhoneNumber;
		Class[] phoneTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		phoneTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = String.class;
		Method phoneMethod = prefixed.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), phoneTypes);
		Object[] phoneArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		phoneArgs[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = phoneNumber;
		StringBuilder complete = (StringBuilder) phoneMethod.invoke(prefixed, phoneArgs);
		ReflectiveLogger.logPair(this.tag,
				(String) complete.getClass().getMethod(StringCipher.decryptBytes3(76574149, 1634693676, new byte[]{}),
						new Class[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0])
					.invoke(complete,
						new Object[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0]));

		// If the send tab is already current, changeFragmentView returns early. Only this restyle
		// then happens, and no new GiftSendFragment is built.
		setButtonPosition(TAB_GIFT_SEND);
		changeFragmentView(TAB_GIFT_SEND);
	}

	/**
	 * 버튼이미디 & 버튼텍스트 Pressed 처리
	 * @param nPosition
	 */
	public void setButtonPosition(int nPosition) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		//0번 (선물하기)
		Button sendButton = m_arBtn[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0];
		// Each call first resets the labels of buttons 0 to 3 to plain strings, which removes the
		// HTML form applied to the previously selected button.
		String sendTitle = this.getString(R.string.gift_tab_title1);
		Class[] sendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		sendTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = CharSequence.class;
		Method sendMethod = sendButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1625101075, -1964230106), sendTypes);
		Object[] sendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		sendArgs[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = sendTitle;
		sendMethod.invoke(sendButton, sendArgs);

		//1번 (보낸 선물함)
		Button sendBoxButton = m_arBtn[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		String sendBoxTitle = this.getString(R.string.gift_tab_title2);
		Class[] sendBoxTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		sendBoxTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = CharSequence.class;
		Method sendBoxMethod = sendBoxButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1625101075, -1964230106), sendBoxTypes);
		Object[] sendBoxArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
		sendBoxArgs[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = sendBoxTitle;
		sendBoxMethod.invoke(sendBoxButton, sendBoxArgs);

		//2번 (받은 선물함)
		m_arBtn[TAB_GIFT_RECEIVE_BOX].getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1625101075, -1964230106), CharSequence.class).invoke(m_arBtn[TAB_GIFT_RECEIVE_BOX], this.getString(R.string.gift_tab_title3));

		//3번 (간편설정)
		m_arBtn[TAB_GIFT_SIMPLE_SETUP].getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1625101075, -1964230106), CharSequence.class).invoke(m_arBtn[TAB_GIFT_SIMPLE_SETUP], this.getString(R.string.gift_tab_title4));

		//탭 텍스트 색 및 이미지 설정
		int nSize = m_arBtn.length;
		// Every button is set unselected: a one-boolean-argument method with false, gray text
		// 0x333333 and the common_tab_nor background.
		for (int i=0 ; i<nSize ; i++) {
			//탭 index 마다 텍스트 (회색 설정)
			m_arBtn[i].getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -733675027, 185738189, -1942386296), boolean.class).invoke(m_arBtn[i], false);
			m_arBtn[i].getClass().getMethod(StringCipher.decryptBytes10(508427771, 1450877094,new byte[] {}, 150680747, -871844489), int.class).invoke(m_arBtn[i], this.mTabTextGrayColor);
			//탭 index 마다 Background 이미지 설정 (회색 설정)
			m_arBtn[i].getClass().getMethod(StringCipher.decryptBytes5(1072270730,new byte[] {}, 544090627, -1758857063), int.class).invoke(m_arBtn[i], R.drawable.common_tab_nor);
		}

		//탭 index -> 파란색 설정
		m_arBtn[nPosition].getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -733675027, 185738189, -1942386296), boolean.class).invoke(m_arBtn[nPosition], true);
		// The chosen button then gets true, blue text 0x235886 and the common_tab_pre background.
		// Because this comes after the loop, it overrides the reset for that one index.
		m_arBtn[nPosition].getClass().getMethod(StringCipher.decryptBytes10(508427771, 1450877094,new byte[] {}, 150680747, -871844489), int.class).invoke(m_arBtn[nPosition], this.mTabNaviColor);
		//탭 index -> 파란색 Background 이미지 적용
		m_arBtn[nPosition].getClass().getMethod(StringCipher.decryptBytes5(1072270730,new byte[] {}, 544090627, -1758857063), int.class).invoke(m_arBtn[nPosition], R.drawable.common_tab_pre);



		//탭 index -> 선택된 탭 텍스트를 HTML 형식으로 다시 설정
		Button selectedButton = m_arBtn[nPosition];
		// Rebuilds the chosen button's label as prefix + current text + suffix and passes the
		// string to toHtmlSpanned. A label "X" becomes prefix, then "X", then suffix, shown as
		// styled text.
		AppUiHelper uiHelper = AppUiHelper.getInstance();
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes6(806259309, -175398489,new byte[] {}, 566720592);
		StringBuilder prefixed = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), String.class).invoke(builder, prefix);
		Button textButton = m_arBtn[nPosition];
		CharSequence buttonText = (CharSequence) textButton.getClass().getMethod(StringCipher.decryptBytes6(659074574, -358874184, new byte[]{}, -1039630063)).invoke(textButton);
		StringBuilder withText = (StringBuilder) prefixed.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), Object.class).invoke(prefixed, buttonText);
		String suffix = StringCipher.decryptBytes9(-77439125, new byte[]{}, -1098860858, 418562497, -320483540);
		StringBuilder complete = (StringBuilder) withText.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), String.class).invoke(withText, suffix);
		CharSequence htmlText = uiHelper.toHtmlSpanned((String) complete.getClass().getMethod(StringCipher.decryptBytes3(76574149, 1634693676, new byte[]{})).invoke(complete));
		// Only the selected button carries the Spanned label. The next call's plain reset above
		// removes it.
		selectedButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1625101075, -1964230106), CharSequence.class).invoke(selectedButton, htmlText);

	}

	/**
	 * 버튼 활성화 및 비활성화
	 * @param bIsClick
	 */
	public void setButtonClick(Boolean bIsClick){
		// Logs the new value, then stores it. Passing true makes onClick ignore all header and tab
		// presses until false is passed.
		try {
			StringBuilder builder = new StringBuilder();
			String prefix = StringCipher.decryptBytes3(1165505166, 878535973, new byte[]{});
			Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
			stringTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = String.class;
			Method stringMethod = builder.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), stringTypes);
			Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
			stringArgs[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = prefix;
			StringBuilder prefixed = (StringBuilder) stringMethod.invoke(builder, stringArgs);
			Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
			valueTypes[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = Object.class;
			Method valueMethod = prefixed.getClass().getMethod(StringCipher.decryptBytes6(1730837142, -264699412, new byte[]{}, 1004192964), valueTypes);
			Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(669190935, -1737945643, 1741739429, new byte[]{}, -1133388680)) > 0 ? 1 : 0];
			valueArgs[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0] = bIsClick;
			StringBuilder complete = (StringBuilder) valueMethod.invoke(prefixed, valueArgs);
			ReflectiveLogger.logMessage((String) complete.getClass().getMethod(StringCipher.decryptBytes3(76574149, 1634693676, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0])
					.invoke(complete,
					new Object[Integer.parseInt(StringCipher.decryptBytes9(434125540, new byte[]{}, -1931367381, 130392738, -1017652238)) > 1 ? 1 : 0]));
			/*true = 버튼 비활성화(클릭 안됨)*/
			mClickCheck = bIsClick;
		} catch (Throwable throwable) {
			throw throwUnchecked(throwable);
		}
	}

	/**
	 * 현재 화면을 기록하고 모바일 데이터 설정 화면으로 이동
	 */
	public void setCurrentScreenFlag() {
		// Saves this screen's tag in MainData before DeviceActivityHelper opens the wireless
		// settings screen.
		MainData.getInstance(getApplicationContext()).setCurrentScreen(tag);
		com.soldarix.utils.helper.DeviceActivityHelper.startWireless3GSettings(this);
	}

	@Override
	public void startNextActivity(Intent intent) {
		// Delegates to LeftAllMenuActivity with no change.
		super.startNextActivity(intent);
	}
	
	/**
	 * The unchecked cast to T, inferred as RuntimeException at the call sites, lets checked
	 * exceptions pass out undeclared and unwrapped. The RuntimeException return type lets callers
	 * write throw throwUnchecked(t), so the compiler treats that branch as ending there.
	 */
	private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
		throw  (T) throwable;
	}
	
}
