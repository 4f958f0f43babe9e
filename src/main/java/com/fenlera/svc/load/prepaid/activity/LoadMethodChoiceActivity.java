/*
 * Shows the screen where the user picks how to load a prepaid card, and sends each choice to the
 * matching input screen. It follows one of two flows, decided once from the "load_method_from"
 * intent extra. When that extra is "load_method_from_plate", the plate layout, title, banner code
 * and click handlers are used and no native ad is shown. Otherwise the default layout, handlers
 * and native line banner are used. onCreate must read the extras before building the ViewHolder
 * and wiring events, because both depend on mIsPlate and mStrLoadFrom. Scroll callbacks pause or
 * resume the rolling banner timer and load line banner items as they come into view. The static
 * PopupMenu holds the extra-load popup and its activity in static fields.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.fragment.RollingBannerFragment;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;
import com.fenlera.view.ObservableScrollView;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.Actions;
import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.BannerView;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.SessionManager;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.ViewHelper;

/**
 * 충전 방법 선택 화면
 */
public class LoadMethodChoiceActivity extends LeftAllMenuActivity implements ObservableScrollView.ScrollListner, AdminInterface.OnAdminInterfaceListener {
  /**
   * Tag passed to ReflectiveLogger.logPair for this screen's log lines, including the banner
   * listener and checkViewCount.
   */
  final String logTag = LoadMethodChoiceActivity.class.getSimpleName();

  /**
   * Found in onCreate and set to null in onDestroy, which is why onResume, onPause and
   * onScrollChanged each check it for null before touching the timer.
   */
  private RollingBannerFragment mRollingBannerFragment;
  /**
   * Container of the native line banner. Its top offset within the scroll content is the base for
   * the visibility checks in checkViewCount.
   */
  private FrameLayout flLineBanner;

  /**
   * Created only in the non-plate flow and stays null in the plate flow. checkViewCount returns
   * early when it is null, and onDestroy resets it and drops it.
   */
  private BannerView mNativeListMgr = null;
  /**
   * Becomes true once every line banner item has been counted as selected or loaded. After that,
   * checkViewCount skips all further work.
   */
  private boolean mLineViewDone = false;

  /**
   * True while the rolling banner timer is meant to run. It is set when the banner result succeeds
   * and toggled by scrolling, and onResume restarts the timer only when it is true.
   */
  private boolean mIsRolling = false;
  /**
   * Banner mode handed to BannerView.initWithListener for the native line banner.
   */
  private Actions.BannerMode mDisplayFrom = Actions.BannerMode.LOAD_METHOD;
  /**
   * Built in onCreate after setExtras; every click binding reads its buttons from here.
   */
  private ViewHolder mView = null;
  /**
   * Copied from the "load_method_from" extra and forwarded under that same key to every next
   * screen. It also decides mIsPlate and where the back button leads.
   */
  private String mStrLoadFrom = null;

  public String getStrLoadFrom() {
    return mStrLoadFrom;
  }

  /**
   * Taken from the "plate_card_no" extra and forwarded unchanged by the plate flow's three
   * easy-pay buttons. It may be null if the caller did not set it.
   */
  private String mStrPlateCardNo = null;
  private String mStrReqOri = null; // 인텐트로 전달된 REQ_TYPE_ORI 값. (SELECT 이면 뒤로가기 시 이전 화면을 띄우지 않음)
  /**
   * True only when mStrLoadFrom equals "load_method_from_plate". A null or any other value selects
   * the default flow.
   */
  private boolean mIsPlate = false;

  @Override
  protected Position getDrawerPosition() {
    return Position.START;
  }

  @Override
  protected int getDragMode() {
    return 1;
  }

  /**
   * The order matters: extras first, then views, then text and events, then the banners that read
   * mIsPlate.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout is placed inside the MenuDrawer instead of being set directly on the activity, so
    // the side menu can slide over it.
    mDrawer.setContentView(R.layout.load_method_choice_activity);
    mDrawer.setTouchMode(1);
    mDrawer.setDropShadowEnabled(false);

    // Must run before the ViewHolder is built, because the ViewHolder reads mIsPlate to choose its
    // layout and passes mStrLoadFrom to PopupMenu.
    setExtras();

    mView = new ViewHolder(this);
    // Sets the title and registers scroll callbacks; it needs mView, so it comes after the
    // ViewHolder.
    setViewDescriptiojn();
    events();
    // Drawer width comes from the size stored in MainData.
    mDrawer.setMenuSize(MainData.get(getApplicationContext()).getMenuSize());

    // rolling banner fragment
    FragmentManager Fmgr = getSupportFragmentManager();
    // Expects the layout to declare the banner fragment with this id; the next line uses it
    // without a null check.
    mRollingBannerFragment = (RollingBannerFragment) Fmgr.findFragmentById(R.id.fragment_load_banner);
    // Called with the banner request outcome. It logs the outcome and starts rotation only on
    // success.
    mRollingBannerFragment.setOnRollingBannerListener(new RollingBannerFragment.OnRollingBannerListener() {
      @Override
      public void OnRollingBannerResult(boolean result, String bannerData) throws IllegalAccessException,
              NoSuchMethodException, InvocationTargetException {
        // Builds the log line by reflection. StringCipher text, the result flag, more StringCipher
        // text and bannerData are passed in turn to a StringBuilder method named by StringCipher.
        // The final text comes from another StringCipher-named method and is logged under logTag.
        // Parameter and argument arrays are sized and indexed from numbers parsed out of
        // StringCipher output.
        StringBuilder builder = new StringBuilder();
        String firstText = StringCipher.decryptBytes5(-431198135, new byte[] {}, 2069674711, 534432747);
        String methodName = StringCipher.decryptBytes2(1114034451, new byte[] {}, -435731825);
        Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes2(1062929597, new byte[] {}, -746072632)) > 0 ? 1 : 0];
        types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1675065356, -1537029587)) > 1 ? 1 : 0] = String.class;
        Method method = builder.getClass().getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(1062929597, new byte[] {}, -746072632)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1675065356, -1537029587)) > 1 ? 1 : 0] = firstText;
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);

        String methodName1 = StringCipher.decryptBytes2(1114034451, new byte[] {}, -435731825);
        Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes2(1062929597, new byte[] {}, -746072632)) > 0 ? 1 : 0];
        types1[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1675065356, -1537029587)) > 1 ? 1 : 0] = boolean.class;
        Method method1 = builder1.getClass().getMethod(methodName1, types1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes2(1062929597, new byte[] {}, -746072632)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1675065356, -1537029587)) > 1 ? 1 : 0] = result;
        StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);

        String secondText = StringCipher.decryptBytes9(869643772, new byte[] {}, 976344887, 1835395294, 107017404);
        String methodName2 = StringCipher.decryptBytes2(1114034451, new byte[] {}, -435731825);
        Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes2(1062929597, new byte[] {}, -746072632)) > 0 ? 1 : 0];
        types2[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1675065356, -1537029587)) > 1 ? 1 : 0] = String.class;
        StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(methodName2, types2).invoke(builder2, secondText);

        StringBuilder builder4 = (StringBuilder) builder3.getClass()
                .getMethod(StringCipher.decryptBytes2(1114034451, new byte[] {}, -435731825), String.class)
                .invoke(builder3, bannerData);
        ReflectiveLogger.logPair(logTag, (String) builder4.getClass()
                .getMethod(StringCipher.decryptBytes7(1877199303, 1215826662, 1050830210, new byte[] {}))
                .invoke(builder4));

        // A failed request leaves mIsRolling false, so neither onResume nor scrolling starts the
        // timer until a scroll moves the view back above half the banner height.
        if (result) {

          mIsRolling = true;
          mRollingBannerFragment.startTimer();
        }
      }
    });

    // The banner code passed to requestChargeBanner differs between the plate flow and the default
    // flow.
    String bannerCode ="17";
    if (mIsPlate) {
      bannerCode ="35";
    }

    mRollingBannerFragment.requestChargeBanner(bannerCode);

    flLineBanner = findViewById(R.id.load_method_choice_line_banner_layout);

    // native ad
    if (!mIsPlate) {
      // The native ad exists only in the default flow, which is why mNativeListMgr can be null
      // elsewhere.
      mNativeListMgr = new BannerView();
      try {
      // The banner spans the full screen width, and its height is one third of that width
      // truncated to an int. For example, 1080 px wide gives 1080 × 0.33333334 ≈ 360.0000072,
      // which becomes 360 px. The container's bottom padding is passed along.
      mNativeListMgr.initWithListener(this, mDisplayFrom, null, flLineBanner
              , getApplicationContext().getResources().getDisplayMetrics().widthPixels
              , (int) (getApplicationContext().getResources().getDisplayMetrics().widthPixels * 0.33333334f), flLineBanner.getPaddingBottom()
              , new LoadMethodChoiceActivity$2(this), "18");
      } catch (Throwable thrown) {
        // Any failure from the banner setup is rethrown as is, unchecked, without wrapping.
        throw rethrow(thrown);
      }
    }
  }

  /**
   * Releases the native banner and the rolling banner fragment. Setting the fields to null makes
   * the null guards in the lifecycle and scroll callbacks skip them.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (mNativeListMgr != null) {
      mNativeListMgr.reset();
      mNativeListMgr = null;
    }

    if (mRollingBannerFragment != null) {
      mRollingBannerFragment.Destroy();
      mRollingBannerFragment = null;
    }
  }

  /**
   * Binds the header buttons shared by both flows, then the button set for the current flow. Only
   * the buttons that exist in the inflated layout are bound.
   */
  private void events() {
    throttleClicks(mView.btnLeft).subscribe(view -> {
      mDrawer.openMenu();
    });
    throttleClicks(mView.btnRight).subscribe(view -> {
      // The info dialog text depends on the flow. Its single button only closes the dialog.
      AppUiHelper.getInstance().createOneButtonCompletable(this, getString(!mIsPlate ? R.string.load_msg_info_3 : R.string.load_msg_info_4), getString(R.string.btn_check))
              .subscribe();
    });
    if (mIsPlate) {
      events_plate();
    } else {
      events_tmoney();
    }
  }

  /**
   * Binds the default flow. Each button builds an intent that carries mStrLoadFrom under
   * "load_method_from" and leaves through startNextActivity, which also closes the extra-load
   * popup.
   */
  private void events_tmoney() {
    // 카드로 충전, 핸드폰번호로 충전, T마일리지로 충전, 기프티콘
    Observable.merge(Observable.merge(
            throttleClicks(mView.btnCard).map(v -> LoadCardInputActivity.class),
            throttleClicks(mView.btnHandphone).map(v -> LoadHandphoneInputActivity.class)
    ), Observable.merge(
            throttleClicks(mView.btnTmileage).map(v -> LoadTMileageInputActivity.class),
            throttleClicks(mView.btnGift).map(v -> LoadGiftChoiceActivity.class)
    ))
            .doOnSubscribe(disposable -> addDisposable(disposable))
            .map(target -> new Intent(getApplicationContext(), target))
            .map(intent -> intent.putExtra("load_method_from", mStrLoadFrom))
            .subscribe(this::startNextActivity);

    // 토스로 충전, 카카오페이로 충전, 페이코로 충전
    throttleClicks(mView.btnToss).doOnSubscribe(disposable -> addDisposable(disposable))
            .map(v -> new Intent(getApplicationContext(), LoadTossPaycoInputActivity.class))
            .map(intent -> intent.putExtra("load_method_from", mStrLoadFrom))
            .map(intent -> intent.putExtra("easy_load_type", AppConstants3.LoadType.tmoney.getValue()))
            .subscribe(this::startNextActivity);
    // The three easy-pay buttons open the same input screen. Only the "easy_load_type" LoadType
    // value differs, and that screen branches on it.
    throttleClicks(mView.btnKakao).doOnSubscribe(disposable -> addDisposable(disposable))
            .map(v -> new Intent(getApplicationContext(), LoadTossPaycoInputActivity.class))
            .map(intent -> intent.putExtra("load_method_from", mStrLoadFrom))
            .map(intent -> intent.putExtra("easy_load_type", AppConstants3.LoadType.tcard.getValue()))
            .subscribe(this::startNextActivity);
    throttleClicks(mView.btnPayco).doOnSubscribe(disposable -> addDisposable(disposable))
            .map(v -> new Intent(getApplicationContext(), LoadTossPaycoInputActivity.class))
            .map(intent -> intent.putExtra("load_method_from", mStrLoadFrom))
            .map(intent -> intent.putExtra("easy_load_type", AppConstants3.LoadType.plate.getValue()))
            .subscribe(this::startNextActivity);

    // 기타충전 팝업
    throttleClicks(mView.btnLoadEtc).doOnSubscribe(disposable -> addDisposable(disposable))
            .subscribe(view -> {
              // Tapping the extra-load button toggles the popup, which is anchored to the button
              // itself.
              if (!PopupMenu.isShowing()) {
                PopupMenu.show(this, mView.btnLoadEtc);
              } else {
                PopupMenu.close();
              }
            });

    // 포인트 버튼 이벤트 처리
    commonEvent(false);

    // Scroll changes drive onScrollChanged, which controls the banner timer and line banner
    // loading.
    mView.svGroup.setListner(this);
  }

  /**
   * Binds the plate flow. Most choices go to TmoneyCardMainActivity with REQ_TYPE "CHARGE" and a
   * "load_method_from_plate_method_value" naming the chosen method.
   */
  private void events_plate() {
    // T마일리지로 충전
    throttleClicks(mView.btnTmileage).doOnSubscribe(disposable -> addDisposable(disposable))
            .subscribe(v -> {
              // Members go straight to the card screen. Non-members get a two-button dialog, and
              // the filter passes only a true (positive) response. That response opens
              // WebMemberActivity and finishes this screen.
              if (MemberData.get(getApplicationContext()).isMember()) {
                Intent i = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
                i.putExtra("load_method_from", mStrLoadFrom);
                i.putExtra("load_method_from_plate_method_value", "load_method_from_plate_tmileage");
                i.putExtra("REQ_TYPE", "CHARGE");
                startNextActivity(i);
              } else {
                AppUiHelper.getInstance().createTwoButtonSingle(this, getString(R.string.str_tcard_charge_tmileage_webmember), getString(R.string.btn_cancel), getString(R.string.web_member_join))
                        .filter(response -> response)
                        .subscribe(response -> {
                          Intent i = new Intent(getApplicationContext(), WebMemberActivity.class);

                          // Here REQ_TYPE is an int extra, while the card screen receives REQ_TYPE
                          // as a String, so each receiver must read the matching type.
                          int reqType = 1;
                          i.putExtra("REQ_TYPE", reqType);
                          startActivity(i);
                          overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                          finish();
                        });
              }
            });

    // Card charging in the plate flow also goes to the card screen.
    throttleClicks(mView.btnCard).doOnSubscribe(disposable -> addDisposable(disposable))
            .map(v -> new Intent(getApplicationContext(), TmoneyCardMainActivity.class))
            .map(intent -> intent.putExtra("load_method_from", mStrLoadFrom))
            .map(intent -> intent.putExtra("load_method_from_plate_method_value", "load_method_from_plate_credit"))
            .map(intent -> intent.putExtra("REQ_TYPE", "CHARGE"))
            .subscribe(i -> {
              // 등록된 카드가 있으면 카드번호를 함께 전달
              TmoneyData tmoneyData = TmoneyData.get(getApplicationContext());
              // The stored card number is added only when TmoneyData reports a registered card;
              // otherwise the intent goes out without it.
              if (tmoneyData.isRegistered()) {
                String plateCardNo = tmoneyData.getCardNo();

                i.putExtra("", plateCardNo);
              }

              startNextActivity(i);
            });

    // The three plate easy-pay buttons share the method value "load_method_from_plate_easy" and
    // differ only in easy_load_type. Each forwards mStrPlateCardNo.
    throttleClicks(mView.btnToss).doOnSubscribe(disposable -> addDisposable(disposable))
            .map(v -> new Intent(getApplicationContext(), TmoneyCardMainActivity.class))
            .map(intent -> intent.putExtra("load_method_from", mStrLoadFrom))
            .map(intent -> intent.putExtra("plate_card_no", mStrPlateCardNo))
            .map(intent -> intent.putExtra("load_method_from_plate_method_value", "load_method_from_plate_easy"))
            .map(intent -> intent.putExtra("REQ_TYPE", "CHARGE"))
            .map(intent -> intent.putExtra("easy_load_type", AppConstants3.LoadType.tmoney.getValue()))
            .subscribe(this::startNextActivity);

    throttleClicks(mView.btnKakao).doOnSubscribe(disposable -> addDisposable(disposable))
            .map(v -> new Intent(getApplicationContext(), TmoneyCardMainActivity.class))
            .map(intent -> intent.putExtra("load_method_from", mStrLoadFrom))
            .map(intent -> intent.putExtra("plate_card_no", mStrPlateCardNo))
            .map(intent -> intent.putExtra("load_method_from_plate_method_value", "load_method_from_plate_easy"))
            .map(intent -> intent.putExtra("REQ_TYPE", "CHARGE"))
            .map(intent -> intent.putExtra("easy_load_type", AppConstants3.LoadType.tcard.getValue()))
            .subscribe(this::startNextActivity);

    throttleClicks(mView.btnPayco).doOnSubscribe(disposable -> addDisposable(disposable))
            .map(v -> new Intent(getApplicationContext(), TmoneyCardMainActivity.class))
            .map(intent -> intent.putExtra("load_method_from", mStrLoadFrom))
            .map(intent -> intent.putExtra("plate_card_no", mStrPlateCardNo))
            .map(intent -> intent.putExtra("load_method_from_plate_method_value", "load_method_from_plate_easy"))
            .map(intent -> intent.putExtra("REQ_TYPE", "CHARGE"))
            .map(intent -> intent.putExtra("easy_load_type", AppConstants3.LoadType.plate.getValue()))
            .subscribe(this::startNextActivity);

    // 미확인 거래 처리 (카드 화면으로 이동)
    throttleClicks(mView.btnRequestAck).doOnSubscribe(disposable -> addDisposable(disposable))
            .doOnNext(v -> finish())
            .subscribe(view -> {

              Intent i = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
              i.putExtra("REQ_TYPE", "UNCONFIRM");
              startActivity(i);
              overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

            });

    // 포인트 버튼 이벤트 처리
    commonEvent(true);

    mView.svGroup.setListner(this);
  }

  /**
   * Used by both flows. It switches the main screen's tab through the MainActivity held in
   * MainActivity.MainContext, opens FromLifeActivity with this class name under "from_activity",
   * and finishes this screen first.
   */
  private void commonEvent(boolean isPlate) {
    throttleClicks(mView.btnGoPoint).doOnSubscribe(disposable -> addDisposable(disposable))
            .doOnNext(v -> ((MainActivity) MainActivity.MainContext).moveToTAB(2))
            .map(v -> new Intent(getApplicationContext(), FromLifeActivity.class))
            .map(intent -> intent.putExtra("menu", ""))
            .map(intent -> intent.putExtra("from_activity", LoadMethodChoiceActivity.class.getName()))
            .map(intent -> intent.putExtra("load_method_from", mStrLoadFrom))
            .doOnNext(i -> finish())
            .subscribe(this::startNextActivity);
  }

  /**
   * The title depends on the flow. The right header button is always shown, and ViewHelper styles
   * both the whole content view and the title.
   */
  private void setViewDescriptiojn() {
    mView.tvTitle.setText(mIsPlate ? R.string.str_tcard_charge_title : R.string.title_load_method_choice_title);
    mView.btnRight.setVisibility(View.VISIBLE);
    mView.svGroup.setListner(this);

    ViewHelper.styleFor(this).applyTo((ViewGroup) this.findViewById(android.R.id.content));
    ViewHelper.styleFor(this).applyToTitle(mView.tvTitle);
  }

  /**
   * Reads the three routing extras. TextUtils.equals is null-safe, so a missing "load_method_from"
   * simply leaves mIsPlate false.
   */
  private void setExtras() {
    mStrLoadFrom = getIntent().getStringExtra("load_method_from");
    mStrPlateCardNo = getIntent().getStringExtra("plate_card_no");
    mStrReqOri = getIntent().getStringExtra("REQ_TYPE_ORI");
    mIsPlate = TextUtils.equals(mStrLoadFrom, "load_method_from_plate");

    ReflectiveLogger.logPair(logTag, new StringBuilder().append("mStrLoadFrom:").append(mStrLoadFrom).append(" mStrReqOri:").append(mStrReqOri).toString());
  }

  /**
   * Static holder for the extra-load popup. mActivity, mPopup and mStrLoadFrom are shared by all
   * instances, and the click listener reads mActivity as set by the latest show.
   */
  static class PopupMenu {
    private static Activity mActivity;
    private static PopupWindow mPopup;
    private static String mStrLoadFrom;

    private PopupMenu() {
    }

    /**
     * Calls close first, so at most one popup exists. It builds the popup content by reflectively
     * invoking a static method of a class named by StringCipher with the activity, the
     * load_method_tmoney_load_etc layout id and null. The first lookup failure surfaces as the
     * declared checked exceptions.
     */
    public static void show(Activity activity, View attachedView) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
      close();

      mActivity = activity;
      Class<?> viewFactoryClass = Class.forName(StringCipher.decryptBytes3(-433562315, -1724961246, new byte[] {}));
      String createMethodName = StringCipher.decryptBytes8(new byte[] {}, 1273277041, -50868362, -1831463560, 249916610);
      Class[] createTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-118264081, -879677933, new byte[] {47}, -29766581, -1452126843)) > 2 ? 3 : 2];
      createTypes[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0] = Context.class;
      createTypes[Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0 ? 1 : 0] = int.class;
      createTypes[Integer.parseInt(StringCipher.decryptBytes3(-723563798, 261036309, new byte[] {})) > 1 ? 2 : 1] = ViewGroup.class;
      Method createMethod = viewFactoryClass.getMethod(createMethodName, createTypes);
      Object[] createArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-118264081, -879677933, new byte[] {47}, -29766581, -1452126843)) > 2 ? 3 : 2];
      createArgs[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0] = activity;
      createArgs[Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0 ? 1 : 0] = R.layout.load_method_tmoney_load_etc;
      createArgs[Integer.parseInt(StringCipher.decryptBytes3(-723563798, 261036309, new byte[] {})) > 3 ? 3 : 2] = null;
      View parent = (View) createMethod.invoke(null, createArgs);

      // Finds the inner LinearLayout by id through a StringCipher-named method taking an int; it
      // is styled after the popup is shown.
      String lookupMethodName = StringCipher.decryptBytes1(new byte[] {}, -213223858, 321759243);
      Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0 ? 1 : 0];
      lookupTypes[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0] = int.class;
      LinearLayout ll = (LinearLayout) parent.getClass().getMethod(lookupMethodName, lookupTypes)
              .invoke(parent, R.id.load_method_load_etc_layout);

      // Both popup buttons share popupListener, which tells them apart by view id.
      setupButton(parent, R.id.btn_account_transfer);
      setupButton(parent, R.id.btn_t_coin);

      // The vertical offset is 24 dp converted to pixels, with any fraction dropped.
      int margin = dpToPixel(activity, 24.0f);

      // Full-width popup sized to its content's height.
      mPopup = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      mPopup.getClass()
              .getMethod(StringCipher.decryptBytes7(1626075008, 671321126, -389828249, new byte[] {}), int.class)
              .invoke(mPopup, -1);

      // A StringCipher-named PopupWindow method is called with the anchor view, an x of 0 and the
      // negated margin.
      mPopup.getClass()
              .getMethod(StringCipher.decryptBytes6(-1350489087, 438433205, new byte[] {}, 1218893610), View.class, int.class, int.class)
              .invoke(mPopup, attachedView, 0, -margin);
      ViewHelper.styleFor(activity).applyTo(ll); // custom apply style.
    }

    /**
     * Does nothing when no popup is showing. Any reflection failure is rethrown unchecked, so
     * callers such as startNextActivity need no throws clause.
     */
    public static void close() {
      try {
        if (isShowing()) {
          mPopup.getClass()
                  .getMethod(StringCipher.decryptBytes12(-2030932068, -278231919, 1432028635, 1731408280, new byte[] {}),
                          new Class[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0])
                  .invoke(mPopup,
                          new Object[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) <= 1 ? 0 : 1]);
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Called from the ViewHolder constructor. The stored value is forwarded by both popup buttons.
     */
    public static void set(String loadFrom) {
      mStrLoadFrom = loadFrom;
    }

    /**
     * Returns false when no popup was ever created. Otherwise it calls a StringCipher-named
     * no-argument method on the popup and maps the Boolean through comparisons of numbers parsed
     * from StringCipher output.
     */
    public static boolean isShowing() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
      PopupWindow popup = mPopup;
      return popup != null && ((Boolean) popup.getClass()
              .getMethod(StringCipher.decryptBytes4(new byte[] {}, -1240756446, 1546840509, 1733324050),
                      new Class[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0])
              .invoke(popup,
                      new Object[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0])).booleanValue()
              ? Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0
              : Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1;
    }

    /**
     * Finds the child by id and attaches popupListener, both through StringCipher-named methods,
     * so a missing view causes a failure during the reflective call.
     */
    private static void setupButton(View parent, int id) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
      String lookupMethodName = StringCipher.decryptBytes1(new byte[] {}, -213223858, 321759243);
      Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0 ? 1 : 0];
      lookupTypes[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0] = int.class;
      Method lookupMethod = parent.getClass().getMethod(lookupMethodName, lookupTypes);
      Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0 ? 1 : 0];
      lookupArgs[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0] = id;
      LinearLayout button = (LinearLayout) lookupMethod.invoke(parent, lookupArgs);

      View.OnClickListener listener = popupListener;
      String listenerMethodName = StringCipher.decryptBytes11(-35838381, 1607894136, -1907504037, new byte[] {}, -1983376583);
      Class[] listenerTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0 ? 1 : 0];
      listenerTypes[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0] = View.OnClickListener.class;
      Method listenerMethod = button.getClass().getMethod(listenerMethodName, listenerTypes);
      Object[] listenerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0 ? 1 : 0];
      listenerArgs[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) <= 1 ? 0 : 1] = listener;
      listenerMethod.invoke(button, listenerArgs);
    }

    /**
     * Gets Resources, then DisplayMetrics, from the context through StringCipher-named methods. It
     * then passes an int, the dp value and the metrics to a static method of a class named by
     * StringCipher, and truncates the Float result toward zero.
     */
    private static int dpToPixel(Context context, float dp) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
      int intArg = Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0 ? 1 : 0;
      Resources r = (Resources) context.getClass()
              .getMethod(StringCipher.decryptBytes3(820705529, 603337511, new byte[] {}),
                      new Class[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0])
              .invoke(context,
                      new Object[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0]);
      DisplayMetrics metrics = (DisplayMetrics) r.getClass()
              .getMethod(StringCipher.decryptBytes7(-1827705913, 1561375125, -491887895, new byte[] {}),
                      new Class[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0])
              .invoke(r,
                      new Object[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0]);
      Class<?> converterClass = Class.forName(StringCipher.decryptBytes3(1180000580, -1474608012, new byte[] {}));
      String convertMethodName = StringCipher.decryptBytes2(1306345302, new byte[] {}, 640418812);
      Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes10(-118264081, -879677933, new byte[] {47}, -29766581, -1452126843)) > 2 ? 3 : 2];
      types[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0] = int.class;
      types[Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0 ? 1 : 0] = float.class;
      types[Integer.parseInt(StringCipher.decryptBytes3(-723563798, 261036309, new byte[] {})) > 1 ? 2 : 1] = DisplayMetrics.class;
      Method convertMethod = converterClass.getMethod(convertMethodName, types);
      Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-118264081, -879677933, new byte[] {47}, -29766581, -1452126843)) > 2 ? 3 : 2];
      args[0] = intArg;
      args[1] = dp;
      args[2] = metrics;
      return (int) ((Float) convertMethod.invoke(null, args)).floatValue();
    }

    // 체크 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * Reads the clicked view's id reflectively. For the account-transfer or T-coin button, it
     * starts that input screen with mStrLoadFrom under a StringCipher-named key, then applies the
     * forward slide animation. Other ids do nothing.
     */
    static View.OnClickListener popupListener = v -> {
      try {
        int viewId = (Integer) v.getClass()
                .getMethod(StringCipher.decryptBytes7(-576105344, -1708243211, -885790538, new byte[] {}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0])
                .invoke(v,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0]);
        // mActivity must have been set by show, which is the only way these buttons exist.
        if (viewId == R.id.btn_account_transfer) {
          Intent i = new Intent(mActivity, LoadAccountTransferInputActivity.class);
          String firstArg = StringCipher.decryptBytes7(1520007009, -165954469, -118835915, new byte[] {});
          String loadFrom = mStrLoadFrom;
          String intentMethodName = StringCipher.decryptBytes6(-757494603, -2040624728, new byte[] {}, -893883223);
          Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes3(-723563798, 261036309, new byte[] {})) > 1 ? 2 : 1];
          types[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0] = String.class;
          types[Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0 ? 1 : 0] = String.class;
          Method intentMethod = i.getClass().getMethod(intentMethodName, types);
          Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-723563798, 261036309, new byte[] {})) > 3 ? 3 : 2];
          args[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0] = firstArg;
          args[Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0 ? 1 : 0] = loadFrom;
          intentMethod.invoke(i, args);

          Activity activity = mActivity;
          String startMethodName = StringCipher.decryptBytes9(206459469, new byte[] {}, -796568158, -1323266200, -1239576604);
          Class[] startTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-999091953, new byte[] {}, 762079980, -1480418326)) > 0 ? 1 : 0];
          startTypes[Integer.parseInt(StringCipher.decryptBytes11(1368954483, -214692393, -1144090630, new byte[] {}, 1589202626)) > 1 ? 1 : 0] = Intent.class;
          activity.getClass().getMethod(startMethodName, startTypes).invoke(activity, i);

          Activity activity1 = mActivity;
          activity1.getClass()
                  .getMethod(StringCipher.decryptBytes4(new byte[] {}, 2080226812, -1682374179, -1457762635), int.class, int.class)
                  .invoke(activity1, R.anim.anim_next_in, R.anim.anim_next_out);
        } else if (viewId == R.id.btn_t_coin) {
          Intent i = new Intent(mActivity, LoadTCoinInputActivity.class);
          String firstArg = StringCipher.decryptBytes7(1520007009, -165954469, -118835915, new byte[] {});
          String loadFrom = mStrLoadFrom;
          i.getClass()
                  .getMethod(StringCipher.decryptBytes6(-757494603, -2040624728, new byte[] {}, -893883223), String.class, String.class)
                  .invoke(i, firstArg, loadFrom);

          Activity activity = mActivity;
          activity.getClass()
                  .getMethod(StringCipher.decryptBytes9(206459469, new byte[] {}, -796568158, -1323266200, -1239576604), Intent.class)
                  .invoke(activity, i);

          Activity activity1 = mActivity;
          activity1.getClass()
                  .getMethod(StringCipher.decryptBytes4(new byte[] {}, 2080226812, -1682374179, -1457762635), int.class, int.class)
                  .invoke(activity1, R.anim.anim_next_in, R.anim.anim_next_out);
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    };
  }

  /**
   * Restarts the banner timer only if rotation was active before the pause. As written,
   * GetIsFinish returns false, so the early return is not taken here.
   */
  @Override
  public void onResume() {
    super.onResume();

    ReflectiveLogger.logPair("", new StringBuilder().append(logTag).append(">>@@onResume start").toString());

    if (GetIsFinish()) return;

    if (mRollingBannerFragment != null && mIsRolling) mRollingBannerFragment.startTimer();
  }

  /**
   * Stops the timer but leaves mIsRolling unchanged, so onResume can resume rotation.
   */
  @Override
  public void onPause() {
    super.onPause();

    ReflectiveLogger.logPair("", new StringBuilder().append(logTag).append(">>@@onPause Start").toString());

    if (GetIsFinish()) return;

    if (mRollingBannerFragment != null) mRollingBannerFragment.stopTimer();
  }

  @Override
  protected void onRestart() {
    super.onRestart();

    ReflectiveLogger.logPair(logTag, ">>> onRestart");

    GetIsFinish();
  }

  public boolean GetIsFinish() {
    return false;
  }

  /**
   * Every way this screen closes, including back, the point button, the unconfirmed-transaction
   * button and the member-join path, passes through here and marks SessionManager finished.
   */
  @Override
  public void finish() {
    super.finish();

    SessionManager.get().markFinished(true);
  }


  /**
   * An open drawer is closed first. Back acts only when the drawer is fully closed; any other
   * drawer state ignores the press.
   */
  @Override
  public void onBackPressed() {
    if (mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
      mDrawer.closeMenu();
    } else {
      if (mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
        finish();

        // When REQ_TYPE_ORI is "SELECT", the screen just finishes. Otherwise, coming from gift
        // reopens GiftMainActivity on tab index 0, and any other source reopens MainActivity with
        // the backward animation.
        if (!TextUtils.equals(mStrReqOri, "SELECT")) {
          if (TextUtils.equals(mStrLoadFrom, "load_method_from_gift")) {
            Intent i = new Intent(getApplicationContext(), GiftMainActivity.class);
            i.putExtra("GiftStartTabIndex", 0);
            startActivity(i);
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
          }else {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
          }
        }
      }
    }
  }

  /**
   * Closes the extra-load popup so it never outlives the screen that anchored it.
   */
  @Override
  protected void startNextActivity(Intent intent) {
    PopupMenu.close();

    super.startNextActivity(intent);
  }

  /**
   * Uses the scroll view's current scrollY. Past half the banner height the timer stops, and at or
   * above it the timer restarts. For example, a 400 px banner stops at scrollY 201 and restarts at
   * 200. It is skipped while the banner height is 0, that is, before layout.
   */
  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    int iHeight = mView.svGroup.getScrollY();

    if (mRollingBannerFragment != null && mRollingBannerFragment.getHeight() > 0) {

      if (iHeight > mRollingBannerFragment.getHeight() / 2) {
        if (mIsRolling) {
          mIsRolling = false;
          mRollingBannerFragment.stopTimer();
        }
      } else {
        if (!mIsRolling) {
          mIsRolling = true;
          mRollingBannerFragment.startTimer();
        }
      }
    }

    checkViewCount();
  }

  /**
   * visibleHeight is the viewport bottom in scroll-content coordinates. With scrollY 300 and a
   * 1200 px view, an item is loaded once 1500 exceeds the banner container's top plus the item's
   * top plus half the item's height.
   */
  final void checkViewCount() { try {
    // 화면에 절반 이상 보이는 라인 배너 항목을 로드한다
    int iHeight = mView.svGroup.getScrollY();
    int visibleHeight = iHeight + mView.svGroup.getHeight();

    if (flLineBanner.getVisibility() == View.VISIBLE && !mLineViewDone) {
      if (visibleHeight > flLineBanner.getTop()) {
        // The plate flow has no native banner, so there is nothing to load.
        if (mNativeListMgr == null) {
          return;
        }

        int itemCount = mNativeListMgr.getItemCount();
        int loadCount = 0;

        // Items already selected, and items loaded in this pass, are counted. Items still below
        // the threshold are skipped and get another chance on the next scroll.
        for (int i = 0; i < itemCount; i++) {
          if (!mNativeListMgr.isItemSelected(i)) {
            RelativeLayout item = mNativeListMgr.getItemLayout(i);

            if (visibleHeight <= flLineBanner.getTop() + item.getTop() + (item.getHeight() / 2)) {
              continue;
            }
            mNativeListMgr.loadItem("", i);
          }

          loadCount++;
        }

        // Once every item is counted, later scrolls skip this work entirely.
        if (loadCount == itemCount) {
          mLineViewDone = true;

          ReflectiveLogger.logPair(logTag, "#### mLineViewDone");
        }
      }
    }

  } catch (Throwable thrown) {
  	// Reflection or banner failures escape unchecked and unwrapped.
  	throw rethrow(thrown);
  }
  }

  /**
   * Looks up the views once. Buttons that exist only in the other flow's layout stay null, and
   * each events method touches only the buttons of its own flow.
   */
  public class ViewHolder {
    TextView tvTitle;
    ImageButton btnLeft;
    ImageButton btnRight;
    LinearLayout btnCard;
    LinearLayout btnTmileage;
    LinearLayout btnGoPoint;
    LinearLayout btnRequestAck = null;             //플레이트에서만 사용하는 항목
    LinearLayout btnToss;
    LinearLayout btnKakao;
    LinearLayout btnPayco;
    LinearLayout btnHandphone;          //투머니만 사용하는 항목
    LinearLayout btnGift;
    LinearLayout btnLoadEtc;

    ObservableScrollView svGroup;

    LinearLayout llChoiceMetod = null;

    public ViewHolder(Activity parent) {
      llChoiceMetod = parent.findViewById(R.id.ll_choice_method);
      android.view.LayoutInflater layoutInflater = parent.getLayoutInflater();
      View view;
      // The plate flow uses the tcard layout, and the default flow uses the tmoney layout.
      // Inflating with a null root means the inflated root's own layout parameters are not
      // applied.
      if (!mIsPlate) {
        view = layoutInflater.inflate(R.layout.load_method_choice_tmoney, null);
      } else {
        view = layoutInflater.inflate(R.layout.load_method_choice_tcard, null);
      }
      // The inflated layout must be attached before the activity-wide findViewById calls below can
      // find its buttons.
      llChoiceMetod.addView(view);

      tvTitle = (TextView) parent.findViewById(R.id.tv_title);
      btnLeft = (ImageButton) parent.findViewById(R.id.btn_left);
      btnRight = (ImageButton) parent.findViewById(R.id.btn_right);
      svGroup = (ObservableScrollView) parent.findViewById(R.id.sv_group);

      btnCard = (LinearLayout) parent.findViewById(R.id.btn_card);
      btnTmileage = (LinearLayout) parent.findViewById(R.id.btn_t_mileage);
      btnGoPoint = (LinearLayout) parent.findViewById(R.id.btn_go_point);
      btnToss = (LinearLayout) parent.findViewById(R.id.btn_charge_toss);
      btnKakao = (LinearLayout) parent.findViewById(R.id.btn_charge_kakao);
      btnPayco = (LinearLayout) parent.findViewById(R.id.btn_charge_payco);

      if (mIsPlate) {
        btnRequestAck = (LinearLayout) parent.findViewById(R.id.btnNfcMainRetry); //미확인 거래 해소
      } else {
        btnHandphone = (LinearLayout) parent.findViewById(R.id.btn_handphone);
        btnGift = (LinearLayout) parent.findViewById(R.id.btn_gift);
        btnLoadEtc = (LinearLayout) parent.findViewById(R.id.btn_load_etc);
      }

      // Relies on setExtras having already run, so the popup forwards the same "load_method_from"
      // value.
      PopupMenu.set(mStrLoadFrom);
    }
  }

	/**
	 * Same unchecked rethrow as PopupMenu.sneakyThrow, used by onCreate and checkViewCount.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
