/*
 * Lets the user choose between a prepaid and a postpaid service and, for postpaid, a card, then
 * runs the join flow for that choice. onCreate picks the section layouts from the entry path extra
 * and the stored age. It reads a card list JSON into two three-column grids, which are sized after
 * the first layout pass, and shows an exiting dialog when the telecom code or session key is
 * missing. A card tap goes through choicePostpaid, an optional auto-load unregistration and the
 * executer manager's basic call, whose result returns through tmoneyInfohandler. That result leads
 * to a refund prompt or to the join calls, whose success subscribes push consent before
 * gotoNextActivity moves on. mStep, mOpenLayout and isOpen decide which rows, gate and grids are
 * visible, and mIsClickCardBtn blocks repeated card taps until a dialog or onResume clears it.
 */
package com.fenlera.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galterio.push.FpmsMsg;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.fenlera.R;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.dialog.BannerTmoneyDialog;
import com.fenlera.dialog.IGAFinishDialog;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.dto.TotalBannerResult;
import com.fenlera.fragment.RollingBannerFragment;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;
import com.fenlera.svc.apply.conversionservice.activity.PrePaidConversionApplyActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.AppHelper;
import unnamed.AppUiHelper;
import unnamed.AdvertisingIds;
import unnamed.CardInfoListener;
import unnamed.ConfirmDialog;
import unnamed.ErrorMessages;
import unnamed.ErrorMessageResolver;
import unnamed.Events;
import unnamed.FileHelper;
import com.fenlera.component.TImageLoader;
import unnamed.LoadingDialog3;
import unnamed.MalwareScanner;
import unnamed.PostCardPopup;
import unnamed.PushHandler;
import unnamed.ReflectiveLogger;
import unnamed.ScreenLogActivity;
import unnamed.SetupInfoStore;
import unnamed.SoftKeyboard;
import com.fenlera.preferences.TmoneyData;
import unnamed.UrlConfig;
import unnamed.UsimExecuterManager;
import unnamed.ViewHelper;

/**
 * 인트로에서 진입 시 서비스 선택 처리.
 */

public class ServiceSelectFromIntroActivity extends ScreenLogActivity implements View.OnClickListener, ServiceJoinInstance.$OnServiceJoinListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener, AdminInterface.OnAdminTotalInterfaceListener {

    /**
     * Simple class name, used as the log tag for every log call in this activity.
     */
    private final String TAG = this.getClass().getSimpleName();

    private TmoneyData userPrefs;

    private AppConfig mConfig;

    private LoadingDialog3 mTmoneyProgressDialog;

    /**
     * Join client; onCreate registers this activity as its listener, so results come back through
     * onServiceJoinSuccess, onServiceJoinFail and onServiceJoinException.
     */
    private ServiceJoinInstance mServiceJoinInstance;
    private PrepaidLoadSettingInstance mPrepaidLoadSettingInstance;

    /**
     * Holds whichever confirm dialog is current; each show path overwrites it and the button
     * handlers dismiss through this field, so only the most recent dialog can be reached.
     */
    private ConfirmDialog mTmoneyDialog;

    /**
     * Runs executeBasic in onPrepaidLoadSettingSuccess; both of its callbacks are relayed to
     * tmoneyInfohandler.
     */
    private UsimExecuterManager mTmoney;

    /**
     * Open and closed rows of the postpaid and prepaid sections; a row stays null when
     * setServiceSelect did not add its section, which is why openPostPaidLayout checks them in
     * pairs.
     */
    private LinearLayout llPostpaidOpen;
    private LinearLayout llPostpaidClose;
    private LinearLayout llPrepaidOpen;
    private LinearLayout llPrepaidClose;

    private LinearLayout llTitleBar;
    // 타이틀
    private TextView tv_title;

    private ImageButton btn_left;
    /**
     * Container that setServiceSelect fills with the section layouts, in display order.
     */
    private LinearLayout llServiceSelectFragment;

    private LinearLayout btnNonList;
    // 기타 카드가 리스트가 접혀있는지 펼쳐져 있는지 확인하기 위해서
    private boolean isOpen = false;

    /**
     * Found only in the postpaid layouts; it stays null when no postpaid section was added, so the
     * lifecycle methods check it before use.
     */
    private RollingBannerFragment bannerPostpaid;
    private UrlConfig mServerConfig;
    private AdminInterface mAdminInterface;
    // 서버가 주는 카드 리스트
    private List<CardGroup> mCardGroupList;
    // 선택한 카드
    private CardGroup mCardGroup;
    /**
     * Prefix that is joined with each card's logo path to form the image address.
     */
    private String mImageUrl;
    private TImageLoader m_tImgLoader = null;
    /**
     * Grids for discount cards and for the other cards; only the two postpaid add methods set
     * them, and onCreate reads the card file only when vgCardList is set.
     */
    private ViewGroup vgCardList;
    private ViewGroup vgNonCardList;
    private ScrollView mScrollView;
    // 진입 경로
    private int mServiceJoinFrom;

    /**
     * Id of the last view handled by onClick; startJoinPrepaid and gotoNextActivity branch on it,
     * so the click must be recorded before those methods run.
     */
    private int mClickedPrepaidBtnID;

    /**
     * Stays -1 in this class; startJoinPrepaid passes it on in place of the etc button id.
     */
    private int mSelectedLoadEtc = -1;
    // 선후불 + 선불 보여주는지 , 선후불만 보여주는지 판단
    boolean mOpenPostPaidLayout = false;
    // 하위 레이어가 열려있는지
    boolean mOpenLayout = false;
    // 초기화면 다시 돌아가기 위해
    private Step mStep = Step.SERVICE;

    // 카드 그리드 열 수
    private int COLUMN = 3;

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Request 20000 is used for every exit dialog this screen opens; a result for any other
     * request code also sends the task back and finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ReflectiveLogger.logPair(
                TAG,
                new StringBuilder().append("onActivityResult requestCode : ")
                        .append(requestCode).toString());
        ReflectiveLogger.logPair(
                TAG,
                new StringBuilder().append("onActivityResult resultCode : ")
                        .append(resultCode).toString());

        switch (requestCode) {
            case 20000: {
                // The app leaves only when either dialog has recorded a back press in its static
                // flag; otherwise the user stays on this screen.
                if (BannerTmoneyDialog.mIsBackPressed
                        || IGAFinishDialog.IsBackPressed) {
                    try {
                        // A failure here is logged and swallowed, so the scanner update and finish
                        // still run.
                        moveTaskToBack(true);
                    } catch (Exception e) {
                        ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                    }
                    MalwareScanner.getInstance().updateState(false);
                    finish();
                }
                break;
            }

            default: {
                try {
                    moveTaskToBack(true);
                } catch (Exception e) {
                    ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
                }
                MalwareScanner.getInstance().updateState(false);

                finish();
                break;
            }
        }// switch
    }// onActivitResult

    /**
     * In the CARD step, back collapses the card layer and stays on this screen. Otherwise it asks
     * for the exit banners; leaving then goes through onReceivedTotalResult and onActivityResult.
     * Without the admin interface (not made yet, or never for want of a telecom code or session
     * key) it leaves as the error dialog's button does.
     */
    @Override
    public void onBackPressed() {
        // 스텝이 카드보여지는 스텝일 때
        if (mStep == Step.CARD) {
            mStep = Step.SERVICE;
            mOpenLayout = false;
            openPostPaidLayout(false);
        } else if (mAdminInterface != null) {
            // The argument is passed through unchanged as the banner request; the answer arrives
            // in onReceivedTotalResult or onReceivedTotalError.
            mAdminInterface.requestTotalBanner("15");
        } else {
            leftClickListener.onClick(btn_left);
        }

        // This runs after every branch, so a visible post card popup never outlives a back press.
        if (PostCardPopup.isPopupShowing()) {
            PostCardPopup.dismissPopup();
        }
    }

    /**
     * Every registered row, button and card gate routes here; the clicked id is stored before the
     * switch so the later join steps can tell which entry started them.
     */
    @Override
    public void onClick(View v) {
        try {
        // When the gate refuses, the click is dropped before its id is recorded.
        if (!SoftKeyboard.isClickAllowed()) {
            return;
        }
        ReflectiveLogger.logPair(TAG, "onClick");
        mClickedPrepaidBtnID = v.getId();

        switch (v.getId()) {
            case R.id.btn_left: {
                onBackPressed();
                break;
            }
            case R.id.linear_non_title: {
                openEtcCardList();
                break;
            }
            case R.id.btn_post_question: {
                // If the helper reports a popup already tied to this view id, that popup is
                // switched; otherwise a new one is built from the stored title and URL.
                if (PostCardPopup.dismissStalePopup(v.getId())) {
                    PostCardPopup.switchPopup(v.getId());
                } else {
                    PostCardPopup.showPostCardInfoPopup(this, this, v, userPrefs.getPostCardTitle(), userPrefs.getPostCardUrl());
                }
                break;
            }
            case R.id.btn_close: {
                if (PostCardPopup.isPopupShowing()) {
                    PostCardPopup.dismissPopup();
                }
                break;
            }
            // Opening the postpaid section clears both selection flags and sets the step to CARD,
            // so back collapses it again. isOpen is forced false first, so the toggle that follows
            // always leaves the other-card list expanded.
            case R.id.ll_postpaid_close: {
                userPrefs.setPostpaidSelected(false);
                userPrefs.setPrepaidSelected(false);
                mStep = Step.CARD;
                mOpenLayout = true;
                openPostPaidLayout(true);

                isOpen = false;
                openEtcCardList();
                break;
            }

            // The two prepaid entries differ only in the logged event name and the selection
            // flags: false for this row, true for the card gate. Both continue in
            // startJoinPrepaid.
            case R.id.ll_prepaid_close: {
                logEventNamed("모바일티머니 충전형");
                userPrefs.setPostpaidSelected(false);
                userPrefs.setPrepaidSelected(false);
                startJoinPrepaid();
                break;
            }
            case R.id.card_ll: {

                logEventNamed("티머니카드");
                userPrefs.setPostpaidSelected(true);
                userPrefs.setPrepaidSelected(true);
                startJoinPrepaid();
                break;
            }
            default: {
                break;
            }
        }// switch
        } catch (Throwable t) {
            // Rethrows the caught throwable without wrapping it; the throw keyword is there only
            // so the compiler sees the block end.
            throw sneakyThrow(t);
        }
    }

    /**
     * 기타카드 펼치기 / 접기
     */
    private void openEtcCardList() {
        // 열려 있지 않은 상태면 기타 카드 리스트 보여주기
        if (isOpen == false) {
            // Expanding shows the other-card grid and turns the arrow up; the else branch reverses
            // both, and the toggle after the branch records the new state.
            vgNonCardList.setVisibility(View.VISIBLE);

            ImageView ivArrow = (ImageView) findViewById(R.id.img_other_arrow);
            ivArrow.setImageResource(R.drawable.btn_other_card_up);

        } else {
            vgNonCardList.setVisibility(View.GONE);

            ImageView ivArrow = (ImageView) findViewById(R.id.img_other_arrow);
            ivArrow.setImageResource(R.drawable.btn_other_card_down);
        }
        // isOpen 값 toggle
        isOpen = isOpen ^ true;

    }

    /**
     * Builds the screen in a fixed order: prefs, title bar, sections, clients, card list, then the
     * session check. Only when that check passes does it wire scrolling, the admin client and
     * styling.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.service_select_activity);

            // -1 when the extra is absent; no branch in setServiceSelect matches -1, so such an
            // entry adds no section and leaves vgCardList null.
            mServiceJoinFrom = getIntent().getIntExtra("ServiceJoinFrom", -1);

            userPrefs = TmoneyData.getInstance(getApplicationContext());
            mConfig = AppConfig.getInstance(getApplicationContext());

            // Set here, before any push subscription result can reach subscribeTpoNewSuccess or
            // subscribeTpoNewFailed, which both write through it.
            mTpoData = AppHelper.getInstance(getApplicationContext());

            // -----------------------------------------------------
            // 상단 빽 버튼 처리 부분 start
            // -----------------------------------------------------
            llTitleBar = (LinearLayout) findViewById(R.id.llTitleBar);
            View titleBar = getLayoutInflater().inflate(R.layout.title_bar_menu, null);
            llTitleBar.addView(titleBar);

            tv_title = (TextView) findViewById(R.id.tv_title);
            tv_title.setText(R.string.service_join_select_title);

            btn_left = (ImageButton) findViewById(R.id.btn_left);
            btn_left.setOnClickListener(this);

            // Entry path 1 hides the whole title bar together with its back button.
            if (mServiceJoinFrom == 1) {
                btn_left.setVisibility(View.GONE);
                llTitleBar.setVisibility(View.GONE);
            }
            // -----------------------------------------------------
            // 상단 빽 버튼 처리 부분 end
            // -----------------------------------------------------

            int age = 0;
            // If reading the age throws, age stays 0 and setServiceSelect takes its under-20
            // branch.
            try {
                age = userPrefs.getAge();
                ReflectiveLogger.logPair(TAG, "age:" + age);
            } catch (Exception e) {
                ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
            }

            llServiceSelectFragment = (LinearLayout) findViewById(R.id.llServiceSelectFragment);
            // Adds the section layouts and fills the row and grid fields; everything below that
            // touches those views depends on this running first.
            setServiceSelect(age);

            // Neither an outside touch nor back can cancel it, so it stays up until a callback
            // dismisses it.
            mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
            mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
            mTmoneyProgressDialog.setCancelable(false);

            mServiceJoinInstance = new ServiceJoinInstance(
                    getApplicationContext());
            mServiceJoinInstance.setOnServiceJoinListener(this);

            mTmoney = new UsimExecuterManager(getApplicationContext());

            mPrepaidLoadSettingInstance = new PrepaidLoadSettingInstance(getApplicationContext());
            mPrepaidLoadSettingInstance.setOnPrepaidLoadSettingListener(this);


            // The list, image prefix and loader are created before getData because setCardView
            // reads all three.
            mCardGroupList = new ArrayList<CardGroup>();
            mServerConfig = UrlConfig.getInstance(getApplicationContext());
            mImageUrl = mServerConfig.getHeaderUrl();
            m_tImgLoader = new TImageLoader();

            // With no postpaid grid, no cards are read and the section rows are arranged at once.
            if (vgCardList != null) {

                getData();

                // Cell sizes need the grid's measured width, so sizing waits for the first global
                // layout, where mCardListLayoutListener also arranges the rows.
                ViewTreeObserver vto = ((ViewTreeObserver) vgCardList.getClass().getMethod("getViewTreeObserver").invoke(vgCardList));
                vto.getClass()
                        .getMethod("addOnGlobalLayoutListener", ViewTreeObserver.OnGlobalLayoutListener.class)
                        .invoke(vto, mCardListLayoutListener);
            } else {
                openPostPaidLayout(mOpenPostPaidLayout);
            }

            // Without a telecom code or session key, the error dialog's button, or back, closes
            // the app. The return skips the scroll, admin and styling setup below.
            if(mConfig.formatTelecomCode() == null || userPrefs.getSessionKey() == null) {
                mTmoneyDialog = new ConfirmDialog(this, getString(R.string.msg_err_01_05),
                        leftClickListener, getString(R.string.btn_check));
                mTmoneyDialog.setCanceledOnTouchOutside(false);
                mTmoneyDialog.setOnCancelListener(onCancelListener);

                mTmoneyDialog.show();
                return;
            }

            // Returning true from a touch listener consumes the event before the ScrollView
            // handles it, so scrolling works only while mOpenLayout is true.
            mScrollView = (ScrollView) findViewById(R.id.scrollView);

            mScrollView.getClass().getMethod("setOnTouchListener",
                    View.OnTouchListener.class)
                    .invoke(mScrollView, new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return !mOpenLayout;
                        }
                    });

            // The admin client answers exit banner requests through onReceivedTotalResult and
            // onReceivedTotalError.
            mAdminInterface = new AdminInterface(getApplicationContext());
            mAdminInterface.setOnAdminTotalInterfaceListener(this);
            findViewById(R.id.btn_post_question).setOnClickListener(this);
            ViewHelper.attach(this).styleViews((ViewGroup)findViewById(android.R.id.content));
            Events.bus.onNext(true);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }// onCreate

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each resource is released once and then nulled, so later calls skip it.
        if (m_tImgLoader != null) {
            m_tImgLoader.finish();
            m_tImgLoader = null;
        }
        if (bannerPostpaid != null) {
            bannerPostpaid.Destroy();
            bannerPostpaid = null;
        }

    }// onDestroy

    @Override
    protected void onPause() {
        super.onPause();

        // The banner timer stops while the screen is hidden; onResume restarts it only after a
        // banner load has succeeded.
        if (bannerPostpaid != null) {
            bannerPostpaid.stopTimer();
        }

        if(PostCardPopup.isPopupShowing()) {
            PostCardPopup.dismissPopup();
        }
    }// onPause

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing the guard here lets the user pick a card again after returning from a started
        // screen.
        mIsClickCardBtn = false;
        // 배너 API 호출해서 배너가 있으면 배너 timer 시작
        if (bannerPostpaid != null && mIsRolling) {
            bannerPostpaid.startTimer();
        }

    }// onResume

    /**
     * 카드 리스트 파일을 읽어서 보여주기
     */
    private void getData() {
        // Reads the card list from the app's file area. If parsing throws or yields null, the
        // dereference below throws, and the catch shows a toast and finishes this screen.
        String json = FileHelper.readFile(getApplicationContext(), "/card_list.json");
        try {
            CardList list = new Gson().fromJson(json, CardList.class);
            // When both displayed lists are null or empty, the toast is shown and the screen takes
            // the normal back path instead of finishing directly.
            if ((list.getDpcgDiscount() == null || list.getDpcgDiscount().isEmpty())
                    && (list.getDpcgNonDiscount() == null || list.getDpcgNonDiscount().isEmpty())) {
                AppUiHelper.getInstance().showToast(this, getString(R.string.str_fromjson_msg_1));
                onBackPressed();
            } else {
                // Both lists are passed on as they are; notifyDataSetChanged tolerates either one
                // being null or empty.
                notifyDataSetChanged(list.getDpcgDiscount(), list.getDpcgNonDiscount());
            }
        } catch (Exception e) {
            ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
            AppUiHelper.getInstance().showToast(this, getString(R.string.str_fromjson_msg_1));
            finish();
        }
    }

    /**
     * 서버가 주는 카드 리스트 보여주기
     */
    private void notifyDataSetChanged(List<CardGroup> discountList, List<CardGroup> nonDiscountList) {
        try {

        // start ------------- discount 값 추가
        if (discountList != null && discountList.size() > 0) {

            // Appends to mCardGroupList without clearing it: visible discount cards first, then
            // visible other cards, each tagged with its discount flag. setCardView and
            // notifyHeightChanged both walk this order.
            for (CardGroup data : discountList) {
                // Entries whose view flag is false are skipped and never reach either grid.
                if (!data.getIsView()) {
                    continue;
                }

                data.setDiscount(true);
                mCardGroupList.add(data);
            }

        }

        if (nonDiscountList != null && nonDiscountList.size() > 0) {
            for (CardGroup data : nonDiscountList) {
                if (!data.getIsView()) {
                    continue;
                }

                data.setDiscount(false);
                mCardGroupList.add(data);
            }
        }
        // end ------------- discount 값 추가
        vgCardList.setVisibility(View.VISIBLE);
        setCardView();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs once after the first layout pass. It unregisters itself first, so the filler cells it
     * adds cannot trigger another call that would add more. Then it sizes the cells and arranges
     * the section rows.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mCardListLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @SuppressLint("NewApi")
        @Override
        public void onGlobalLayout() {
            try {
                ReflectiveLogger.logPair(TAG, "::mCardListLayoutListener");

                // API 16 introduced removeOnGlobalLayoutListener; older releases only offer
                // removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= 16) {
                    ViewTreeObserver observer = (ViewTreeObserver) vgCardList.getClass()
                            .getMethod("getViewTreeObserver")
                            .invoke(vgCardList);
                    observer.getClass()
                            .getMethod("removeOnGlobalLayoutListener", ViewTreeObserver.OnGlobalLayoutListener.class)
                            .invoke(observer, this);
                } else {
                    ViewTreeObserver observer = (ViewTreeObserver) vgCardList.getClass()
                            .getMethod("getViewTreeObserver")
                            .invoke(vgCardList);
                    observer.getClass()
                            .getMethod("removeGlobalOnLayoutListener", ViewTreeObserver.OnGlobalLayoutListener.class)
                            .invoke(observer, this);
                }

                if (vgCardList != null || vgNonCardList != null) {
                    notifyHeightChanged();
                }

                openPostPaidLayout(mOpenPostPaidLayout);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };

    /**
     * 선후불 fragment 추가
     */
    private void addPostPaidFragment(int age) {
        try {
            // Primary-telecom users get one of two phone-and-card layouts chosen by age, one under
            // 30 and the other at 30 or more; other telecoms get the card-only layout.
            if (mConfig.isPrimaryTelecom()) {
                if (age < 30) {
                    View addPostLayout = getLayoutInflater().inflate(R.layout.service_select_postpaid_phone_n_card_fragment, null);
                    llServiceSelectFragment.addView(addPostLayout);
                } else {
                    View addPostLayout = getLayoutInflater().inflate(R.layout.service_select_postpaid_card_n_phone_fragment, null);
                    llServiceSelectFragment.addView(addPostLayout);
                }
            } else {
                View addPostLayout = getLayoutInflater().inflate(R.layout.service_select_postpaid_only_card_fragment, null);
                llServiceSelectFragment.addView(addPostLayout);
            }

            // These lookups go through the activity, so they find the views only because the
            // layout was added to the hierarchy just above.
            llPostpaidOpen = (LinearLayout) findViewById(R.id.ll_postpaid_open);
            llPostpaidClose = (LinearLayout) findViewById(R.id.ll_postpaid_close);
            llPostpaidClose.getClass().getMethod("setOnClickListener",
                    View.OnClickListener.class)
                    .invoke(llPostpaidClose, this);

            vgCardList = (ViewGroup) findViewById(R.id.vg_card_list);
            vgNonCardList = (ViewGroup) findViewById(R.id.vg_non_card_list);

            btnNonList = (LinearLayout) findViewById(R.id.linear_non_title);
            btnNonList.getClass().getMethod("setOnClickListener",
                    View.OnClickListener.class)
                    .invoke(btnNonList, this);
            // The banner fragment is looked up by id in the layout just added. Its callback starts
            // rolling on success; on failure it hides the banner container and both divider lines.
            bannerPostpaid = (RollingBannerFragment) getSupportFragmentManager().getClass().getMethod("findFragmentById", int.class).invoke(getSupportFragmentManager(), R.id.postpaid_banner);
            bannerPostpaid.setOnRollingBannerListener(new RollingBannerFragment.OnRollingBannerListener() {

                @Override
                public void OnRollingBannerResult(boolean isSuccess, String message) {
                    ReflectiveLogger.logPair(TAG, new StringBuilder().append("OnRollingBannerResult isSuccess : ").append(isSuccess).append("  message : ").append(message).toString());
                    if (isSuccess) {
                        // Records the success so onResume can restart the timer later.
                        mIsRolling = true;
                        bannerPostpaid.startTimer();

                    } else {
                        findViewById(R.id.line1).setVisibility(View.GONE);
                        findViewById(R.id.line2).setVisibility(View.GONE);
                        findViewById(R.id.banner_container).setVisibility(View.GONE);
                    }
                }
            });
            bannerPostpaid.requestPostBanner();
            setExplain(false, true);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 선후불 카드 지정
     */
    private void setCardView() {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Both grids are emptied first, so a rebuild never duplicates rows.
            vgCardList.getClass().getMethod("removeAllViews").invoke(vgCardList);
            vgNonCardList.getClass().getMethod("removeAllViews").invoke(vgNonCardList);

            int index = 0;
            int nIndex = 0;
            // Discount cards take the next slot in vgCardList and the rest take the next slot in
            // vgNonCardList. Child i of each grid therefore matches the i-th card of that kind in
            // mCardGroupList, which notifyHeightChanged relies on.
            for (CardGroup cardinfo : mCardGroupList) {

                final View view = (View) inflater.getClass().getMethod("inflate", int.class, ViewGroup.class).invoke(inflater, R.layout.load_postpaid_card_row, null);

                final ImageView ivSelect = (ImageView) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.iv_card_selector);
                ImageView ivDefault = (ImageView) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.iv_card_default);
                final ImageView ivCard = (ImageView) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.iv_card);
                final TextView tvType = (TextView) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.tv_card_type);
                final TextView tvDescription = (TextView) view.getClass().getMethod("findViewById", int.class).invoke(view, R.id.tv_card_description);

                ivSelect.getClass().getMethod("setVisibility", int.class).invoke(ivSelect, View.VISIBLE);
                ivCard.getClass().getMethod("setVisibility", int.class).invoke(ivCard, View.VISIBLE);
                ivDefault.getClass().getMethod("setVisibility", int.class).invoke(ivDefault, View.GONE);

                if (cardinfo != null) {

                    String uri = cardinfo.getLogoPath();

                    // A new listener is set on the shared loader before each display call; of its
                    // callbacks, only cancellation logs the full address.
                    m_tImgLoader.SetTImgLoaderListener(new TImageLoader.TImageLoaderListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {

                        }

                        @SuppressWarnings("deprecation")
                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {
                            ReflectiveLogger.logPair(TAG, new StringBuilder().append(">>>card load url:").append(mImageUrl).append(uri).toString());
                        }
                    });
                    m_tImgLoader.SetDisplayImage(this, new StringBuilder().append(mImageUrl).append(uri).toString(), ivCard);

                    // 카드 종류 텍스트 설정
                    if (cardinfo.getCheckcard() == null) {
                        // No check-card value gives the credit text and no credit value gives the
                        // check text; both present gives the combined text. When both are null,
                        // the first branch wins and the credit text is shown.
                        tvType.getClass().getMethod("setText", CharSequence.class).invoke(tvType, getString(R.string.str_card_type_credit));
                    } else if (cardinfo.getCreditcard() == null) {
                        tvType.getClass().getMethod("setText", CharSequence.class).invoke(tvType, getString(R.string.str_card_type_check));
                    } else {
                        tvType.getClass().getMethod("setText", CharSequence.class).invoke(tvType, getString(R.string.str_card_type_check_credit));
                    }

                    // 카드 요약 설명 텍스트 설정
                    String description = cardinfo.getCardDescription().trim();
                    // The trimmed text decides visibility, but the untrimmed text is the one
                    // displayed.
                    if (((Boolean)Class.forName("android.text.TextUtils").getMethod("isEmpty", CharSequence.class).invoke(null, description))) {
                        tvDescription.getClass().getMethod("setVisibility", int.class).invoke(tvDescription, View.GONE);
                    } else {
                        tvDescription.getClass().getMethod("setVisibility", int.class).invoke(tvDescription, View.VISIBLE);
                        tvDescription.getClass().getMethod("setText", CharSequence.class).invoke(tvDescription, cardinfo.getCardDescription());
                    }

                    final CardGroup cardGroup = cardinfo;

                    // 중복 클릭 방지
                    final View.OnClickListener o5 = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The guard is set on the first tap and cleared only by onResume, a
                            // dialog cancel or certain dialog buttons, so repeated taps start a
                            // single flow.
                            if (mIsClickCardBtn == false) {
                                mIsClickCardBtn = true;
                                choicePostpaid(cardGroup);
                            }
                        }
                    };

                    view.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(view, o5);
                }

                // A null entry still has a row inflated for it, but that row is never added to
                // either grid.
                if (cardinfo != null) {
                    if (cardinfo.isDiscount()) {

                        vgCardList.getClass().getMethod("addView", View.class, int.class).invoke(vgCardList, view, index);
                        index++;
                    } else {

                        vgNonCardList.getClass().getMethod("addView", View.class, int.class).invoke(vgNonCardList, view, nIndex);
                        nIndex++;
                    }
                }

            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 선택한 카드로 선후불 진행
     */
    private void choicePostpaid(CardGroup cardGroup) {
        try {
        ReflectiveLogger.logPair(TAG, new StringBuilder().append(">>>>isMyStatusPrince ")
                .append(SetupInfoStore.getInstance(getApplicationContext()).hasStoredFlag()).toString());
        // The chosen card is stored first, so gotoNextActivity and the refund screen can pass it
        // on.
        mCardGroup = cardGroup;
        // Order of checks: the ready flag goes straight on. Otherwise a stored setup flag asks to
        // end that setup, a registered auto load asks to unregister it, and only with neither does
        // the card call start directly.
        if (userPrefs.isFeatureEnabled(TmoneyData.FeatureFlag.POSTPAID_CARD_READY)) {
            gotoNextActivity();
            return;
        }

        if (SetupInfoStore.getInstance(getApplicationContext()).hasStoredFlag()) {
            ReflectiveLogger.logPair(TAG, new StringBuilder().append(">>>>isMyStatusPrince2 ")
                    .append(SetupInfoStore.getInstance(getApplicationContext()).hasStoredFlag()).toString());
            showSimpleSetupTerminateDialog();
        } else if (userPrefs.isAutoLoadRegistered()) {
            showUnRegiAutoLoadDialog(ErrorMessages.getStatusMessage(this, userPrefs));
        } else {
            // Calling the success callback directly skips the unregistration request and goes
            // straight to the basic card call.
            onPrepaidLoadSettingSuccess("");
        }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * height 값 적용
     */
    private void notifyHeightChanged() {
        try {
            // Example: a measured width of 900 px gives cells 300 px wide, and at density 2.0 the
            // 87 dp height is 174 px.
            int width = (Integer) vgCardList.getClass().getMethod("getMeasuredWidth").invoke(vgCardList) / COLUMN;
            int height = dpToPixel(87);
            int index = 0;
            int nIndex = 0;
            for (CardGroup data : mCardGroupList) {
                int column = 0;
                int row = 0;
                View childView = null;
                if (data.isDiscount()) {
                    // column holds index / COLUMN and row holds index % COLUMN. For index 4 both
                    // are 1, giving a left margin of 1*300 + 3 = 303 and a top margin of 1*174 +
                    // 3*2 = 180, with COLUMN also serving as the pixel gap.
                    column = index / COLUMN;
                    row = index % COLUMN;
                    childView = (View) vgCardList.getClass().getMethod("getChildAt", int.class).invoke(vgCardList, index);
                    index++;
                } else {
                    column = nIndex / COLUMN;
                    row = nIndex % COLUMN;
                    childView = (View) vgNonCardList.getClass().getMethod("getChildAt", int.class).invoke(vgNonCardList, nIndex);
                    nIndex++;
                }

                // getChildAt returns null past the grid's end, so a card with no matching child is
                // left unsized.
                if (childView != null) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    params.getClass().getMethod("addRule", int.class, int.class).invoke(params, RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE);
                    params.getClass().getMethod("setMargins", int.class, int.class, int.class, int.class)
                            .invoke(params, (row * width) + (COLUMN * row), (column * height) + (COLUMN * (column + 1)), 0, 0);

                    childView.getClass().getMethod("setLayoutParams", ViewGroup.LayoutParams.class).invoke(childView, params);

                }
            }

            int childViewCount = (Integer) vgCardList.getClass().getMethod("getChildCount").invoke(vgCardList);

            // 마지막 줄의 빈 칸을 로고로 채움
            if(childViewCount % COLUMN != 0 ) {
                int column = childViewCount % COLUMN;
                int row = childViewCount / COLUMN;
                for(int i = column; i< COLUMN; i++){
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    params.getClass().getMethod("setMargins", int.class, int.class, int.class, int.class)
                            .invoke(params, i * width + (COLUMN*i), (row * height) + (COLUMN * (row + 1)), 0, 0);

                    // Each filler is a white cell with the logo image centred in it at 25 dp high.
                    RelativeLayout ll = new RelativeLayout(this);
                    ll.getClass().getMethod("setBackgroundColor", int.class).invoke(ll, ((Integer)Class.forName("android.support.v4.content.ContextCompat").getMethod("getColor", Context.class, int.class).invoke(null, getApplicationContext(), R.color.common_whitecolor)));

                    RelativeLayout.LayoutParams logoLp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPixel(25));
                    logoLp.getClass().getMethod("addRule", int.class).invoke(logoLp, RelativeLayout.CENTER_IN_PARENT);
                    ImageView logo = new ImageView(this);

                    logo.getClass().getMethod("setImageResource", int.class).invoke(logo, R.drawable.ic_logo_card_tmoney);

                    ll.getClass().getMethod("addView", View.class, ViewGroup.LayoutParams.class).invoke(ll, logo, logoLp);

                    vgCardList.getClass().getMethod("addView", View.class, ViewGroup.LayoutParams.class).invoke(vgCardList, ll, params);

                }
            }
            // The same filling is repeated for the other-card grid, using that grid's own child
            // count.
            childViewCount = (Integer) vgNonCardList.getClass().getMethod("getChildCount").invoke(vgNonCardList);

            if(childViewCount % COLUMN != 0 ) {
                int column = childViewCount % COLUMN;
                int row = childViewCount / COLUMN;
                for(int i = column; i< COLUMN; i++){
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    params.getClass().getMethod("setMargins", int.class, int.class, int.class, int.class)
                            .invoke(params, i * width + (COLUMN*i), (row * height) + (COLUMN * (row + 1)), 0, 0);

                    RelativeLayout ll = new RelativeLayout(this);
                    ll.getClass().getMethod("setBackgroundColor", int.class).invoke(ll, ((Integer)Class.forName("android.support.v4.content.ContextCompat").getMethod("getColor", Context.class, int.class).invoke(null, getApplicationContext(), R.color.common_whitecolor)));

                    RelativeLayout.LayoutParams logoLp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPixel(25));
                    logoLp.getClass().getMethod("addRule", int.class).invoke(logoLp, RelativeLayout.CENTER_IN_PARENT);
                    ImageView logo = new ImageView(this);

                    logo.getClass().getMethod("setImageResource", int.class).invoke(logo, R.drawable.ic_logo_card_tmoney);

                    ll.getClass().getMethod("addView", View.class, ViewGroup.LayoutParams.class).invoke(ll, logo, logoLp);

                    vgNonCardList.getClass().getMethod("addView", View.class, ViewGroup.LayoutParams.class).invoke(vgNonCardList, ll, params);

                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * dp > 픽셀
     */
    private int dpToPixel(int dp) {
        // applyDimension scales by the display density and the cast truncates: 87 dp at density
        // 2.75 is 239.25, kept as 239.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * 하위 레이어 보여주기
     */
    private void openPostPaidLayout(boolean b) {
        try {
            // While mOpenLayout is false the argument is ignored: both sections show their closed
            // rows and the card gate is shown.
            if (mOpenLayout) {
                cardVisible(false);
                // With b true the card gate hides, the postpaid open row shows and, when the
                // postpaid rows exist, both prepaid rows hide. With b false the prepaid open row
                // and the postpaid closed row show.
                if (b) {
                    if (llPrepaidOpen != null && llPrepaidClose != null) {
                        llPrepaidOpen.getClass().getMethod("setVisibility", int.class).invoke(llPrepaidOpen, View.GONE);
                        llPrepaidClose.getClass().getMethod("setVisibility", int.class).invoke(llPrepaidClose, View.VISIBLE);
                    }
                    // 열었을때 하단에 열려있는 것
                    if (llPostpaidOpen != null && llPostpaidClose != null) {
                        llPostpaidClose.getClass().getMethod("setVisibility", int.class).invoke(llPostpaidClose,View.GONE);
                        llPostpaidOpen.getClass().getMethod("setVisibility", int.class).invoke(llPostpaidOpen,View.VISIBLE);

                        if (llPrepaidClose != null) {
                            llPrepaidClose.getClass().getMethod("setVisibility", int.class).invoke(llPrepaidClose,View.GONE);
                        }
                    }
                } else {
                    if (llPrepaidOpen != null && llPrepaidClose != null) {
                        llPrepaidClose.getClass().getMethod("setVisibility", int.class).invoke(llPrepaidClose,View.GONE);
                        llPrepaidOpen.getClass().getMethod("setVisibility", int.class).invoke(llPrepaidOpen,View.VISIBLE);
                    }
                    if (llPostpaidOpen != null && llPostpaidClose != null) {
                        llPostpaidOpen.getClass().getMethod("setVisibility", int.class).invoke(llPostpaidOpen,View.GONE);
                        llPostpaidClose.getClass().getMethod("setVisibility", int.class).invoke(llPostpaidClose,View.VISIBLE);
                    }
                }
            } else {

                // 접혀 있어야 함
                if (llPrepaidOpen != null && llPrepaidClose != null) {
                    llPrepaidOpen.getClass().getMethod("setVisibility", int.class).invoke(llPrepaidOpen,View.GONE);
                    llPrepaidClose.getClass().getMethod("setVisibility", int.class).invoke(llPrepaidClose,View.VISIBLE);
                }
                if (llPostpaidOpen != null && llPostpaidClose != null) {
                    llPostpaidOpen.getClass().getMethod("setVisibility", int.class).invoke(llPostpaidOpen,View.GONE);
                    llPostpaidClose.getClass().getMethod("setVisibility", int.class).invoke(llPostpaidClose,View.VISIBLE);
                }
                cardVisible(true);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }// openPostPaidLayout

    /**
     * 카드 게이트 보이기
     */
    private void cardVisible(boolean b) {
        try {
            // The click listener is set again on every call, which is how the card gate gets its
            // listener; the header row takes the same visibility as the gate.
            View cardLayout = findViewById(R.id.card_ll);

            cardLayout.getClass().getMethod("setOnClickListener", View.OnClickListener.class).invoke(cardLayout, this);
            cardLayout.getClass().getMethod("setVisibility", int.class).invoke(cardLayout, b ? View.VISIBLE : View.GONE);

            findViewById(R.id.header_ll).getClass().getMethod("setVisibility", int.class).invoke(findViewById(R.id.header_ll), b ? View.VISIBLE : View.GONE);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A successful join or change moves on to the push consent subscription, which ends in
     * gotoNextActivity.
     */
    @Override
    public void onServiceJoinSuccess(String message, String serviceCode) {
        getSettingInfo();
    }

    /**
     * Shows the errChk argument as the message, with the exiting button, so confirming closes the
     * screen.
     */
    @Override
    public void onServiceJoinFail(String statusCode, String message, String errChk) {
        AppUiHelper.getInstance().dismissDialog(mTmoneyProgressDialog);

        mTmoneyDialog = new ConfirmDialog(this, errChk,
                leftClickListener, getString(R.string.btn_check));
        mTmoneyDialog.setCanceledOnTouchOutside(false);
        mTmoneyDialog.setOnCancelListener(onCancelListener);
        mTmoneyDialog.show();
    }

    @Override
    public void onServiceJoinException(String statusCode) {
        AppUiHelper.getInstance().dismissDialog(mTmoneyProgressDialog);

        // Each recognised status code picks its own message, and any other code picks the
        // unknown-error text; every variant uses the exiting button listener.
        if ("1".equals(statusCode)) {
            mTmoneyDialog = new ConfirmDialog(this, getString(R.string.msg_err_01_06),
                    leftClickListener, getString(R.string.btn_check));
            mTmoneyDialog.setCanceledOnTouchOutside(false);
        } else if ("2".equals(statusCode)) {
            mTmoneyDialog = new ConfirmDialog(this, getString(R.string.msg_err_01_07),
                    leftClickListener, getString(R.string.btn_check));
            mTmoneyDialog.setCanceledOnTouchOutside(false);
        } else if ("5".equals(statusCode)) {
            mTmoneyDialog = new ConfirmDialog(this, getString(R.string.msg_err_01_08),
                    leftClickListener, getString(R.string.btn_check));
            mTmoneyDialog.setCanceledOnTouchOutside(false);
        } else {
            // 그 외 모든 에러.
            mTmoneyDialog = new ConfirmDialog(this, getString(R.string.msg_err_unknown),
                    leftClickListener, getString(R.string.btn_check));
            mTmoneyDialog.setCanceledOnTouchOutside(false);
        }
        mTmoneyDialog.setOnCancelListener(onCancelListener);

        mTmoneyDialog.show();
    }

    /**
     * Cancelling a dialog with back clears only the card guard and leaves the screen open.
     */
    DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            mIsClickCardBtn = false;
        }
    };

    /**
     * Shared exiting handler: resets the guard, dismisses the current dialog, sends the task to
     * the background and finishes. The missing-session dialog, the join errors and onBackPressed
     * without an admin client all use it.
     */
    private View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mIsClickCardBtn = false;

            AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);
            // 종료
            try {
                moveTaskToBack(true);
            } catch (Exception e) {
                ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
            }
            finish();
        }
    };

    private void startJoinPrepaid() {
        try {
            ReflectiveLogger.logPair(TAG, "getRegistCard: "
                    + userPrefs.getRegistCard());

            // Not yet joined for prepaid: join with the prepaid code. Joined with the postpaid
            // feature on: change service when no card is registered, otherwise open the conversion
            // screen. Any other case moves straight on.
            if (!TextUtils.equals(userPrefs.getPrepaidJoinFlag(), "Y")) {
                if (mTmoneyProgressDialog != null) {
                    mTmoneyProgressDialog.show();
                }
                mServiceJoinInstance.serviceJoin(AppConstants3.JoinCodes.PREPAID_JOIN.getCode());
            } else if (userPrefs.isFeatureEnabled(TmoneyData.FeatureFlag.POSTPAID_ENABLED)) {
                if (TextUtils.isEmpty(userPrefs.getRegistCard())) {
                    if (mTmoneyProgressDialog != null) {
                        mTmoneyProgressDialog.show();
                    }
                    mServiceJoinInstance.serviceChange();
                } else {
                    // The etc button id is replaced by mSelectedLoadEtc before it goes into the
                    // extras.
                    if (mClickedPrepaidBtnID == R.id.service_join_prepaid_method_btn_etc) {
                        mClickedPrepaidBtnID = mSelectedLoadEtc;
                    }

                    Intent intent = new Intent(
                            getApplicationContext(),
                            PrePaidConversionApplyActivity.class);
                    intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "ServiceJoinFrom", mServiceJoinFrom);
                    intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "ServicePrepaidSelectId", mClickedPrepaidBtnID);
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_next_in,
                            R.anim.anim_next_out);
                    // This screen finishes after opening the conversion screen, so back from there
                    // does not return here.
                    finish();
                }
            } else {
                gotoNextActivity();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void startAlarm(){
        // Hands the alarm init action and receiver class to the UI helper; only an agreed consent
        // reaches this call.
        AppUiHelper.getInstance().startActivityWithAction(this, AlarmManagerReceiver.class, "com.fenlera.action.INIT_ALARM");
    }

    private void startJoinPostpaid() {
        try {
        ReflectiveLogger.logPair(TAG,
                "getRegistCard: " + userPrefs.getRegistCard());
        // With the postpaid feature on, no join call is made. Otherwise a postpaid service code
        // joins and any other code changes service; both answer through the join callbacks.
        if (userPrefs.isFeatureEnabled(TmoneyData.FeatureFlag.POSTPAID_ENABLED)) {
            gotoNextActivity();
        } else {
            if (mTmoneyProgressDialog != null)
                mTmoneyProgressDialog.show();

            if (TextUtils.equals(userPrefs.getServiceCode(),
                    AppConstants3.ServiceCodes.POSTPAID.getCode())) {
                mServiceJoinInstance.serviceJoin(AppConstants3.JoinCodes.POSTPAID_JOIN
                        .getCode());
            } else {
                mServiceJoinInstance.serviceChange();
            }
        }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reached after auto-load unregistration succeeds, or directly from choicePostpaid; it starts
     * the basic call and relays both outcomes to tmoneyInfohandler.
     */
    @Override
    public void onPrepaidLoadSettingSuccess(String s) {

        mTmoneyProgressDialog.dismiss();

        mTmoney.executeBasic(new CardInfoListener() {
            @Override
            public void onInfoFailure(String resultCode, String resultMsg) throws IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
                // Results travel as a Bundle in msg.obj rather than in the Message's own what and
                // arg1 fields, so the handler reads the keys back from that Bundle.
                Message m = Message.obtain();
                Bundle b = new Bundle();
                b.putString("what", resultCode);
                b.putString("obj", resultMsg);
                // An empty message is replaced by text resolved from the result code.
                if (TextUtils.isEmpty(resultMsg)) {
                    String tmpErrMsg = ErrorMessageResolver.resolveErrorMessage(ServiceSelectFromIntroActivity.this.getApplicationContext(), resultCode);
                    b.putString("obj", tmpErrMsg);
                }
                m.obj = b;
                tmoneyInfohandler.sendMessage(m);
            }

            @Override
            public void onInfoSuccess(String amt, String resultMsg, int resultCode) {
                Message m = Message.obtain();
                Bundle b = new Bundle();
                // Success is marked by the string 0, and the numeric result code goes in arg1 for
                // the refund check.
                b.putString("what", "0");
                b.putInt("arg1", resultCode);
                m.obj = b;
                tmoneyInfohandler.sendMessage(m);
            }
        });
    }

    /**
     * Built without a looper argument while the activity is being created, so it binds to the main
     * thread's looper; every result is handled there, whatever thread the callback used.
     */
    @SuppressLint("HandlerLeak")
    Handler tmoneyInfohandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // what -> 결과 코드 ("0" 이면 성공)
            // arg1 -> 0 보다 크면 환불 안내
            // obj -> Error Msg
            Bundle b = (Bundle) msg.obj;
            String status = b.getString("what");
            int arg1 = b.getInt("arg1");
            String errMsg = b.getString("obj");
            if (TextUtils.equals(status, "0")) {
                // A positive code leads to the refund prompt; zero or less continues in
                // startJoinPostpaid.
                if (arg1 > 0)
                    showRefundDialog();
                else
                    startJoinPostpaid();
            } else {
                showErrorDialog2(errMsg);
            }
        }
    };

    private void getSettingInfo() {
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.setTitleText(getString(R.string.indicator_tagdown));
        }

        // The advertising id fetch and the push subscription run on the io scheduler, and results
        // come back on the main thread; only the first emitted message is taken.
        AdvertisingIds.fetchAdvertisingId(getApplicationContext())
                .flatMapObservable(gpid -> {
                    final String tpoStatus;
                    final String tpoType;
                    // Agreement sends the agreed status with the fallback type; otherwise both
                    // values are the not-agreed value.
                    if (userPrefs.isTpoAgreed()) {
                        tpoStatus = AppHelper.ConsentType.AGREED.getValue();
                        tpoType = AppHelper.ConsentType.AGREED_FALLBACK.getValue();
                    } else {
                        tpoStatus = AppHelper.ConsentType.NOT_AGREED.getValue();
                        tpoType = AppHelper.ConsentType.NOT_AGREED.getValue();
                    }

                    return PushHandler.subscribeTpoNew(tpoStatus, tpoType, userPrefs.getDeviceId(),
                            gpid, userPrefs.getUserId());
                })
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // This runs on completion and on error alike, so the progress dialog always
                    // closes and navigation happens even when the subscription fails; on error it
                    // runs before subscribeTpoNewFailed.
                    AppUiHelper.getInstance().dismissDialog(mTmoneyProgressDialog);
                    gotoNextActivity();
                })
                .subscribeOn(Schedulers.io())
                .subscribe(msg -> {
                    subscribeTpoNewSuccess(msg);
                }, e -> {
                    subscribeTpoNewFailed(e);
                });

    }

    private void showErrorDialog2(String errMsg) {
        if (this.mTmoneyProgressDialog != null)
            this.mTmoneyProgressDialog.dismiss();

        // This local listener shadows the exiting field: confirming only clears the guard and
        // dismisses, leaving the user on this screen to try again.
        View.OnClickListener leftClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsClickCardBtn = false;
                mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);
            }
        };

        mTmoneyDialog = new ConfirmDialog(this, errMsg,
                leftClickListener, getString(R.string.btn_check));
        mTmoneyDialog.setCanceledOnTouchOutside(false);
        mTmoneyDialog.setOnCancelListener(onCancelListener);
        mTmoneyDialog.show();
    }

    private void gotoNextActivity() {
        try {
            // Postpaid feature on: opens the card input screen with the chosen card, when there is
            // one, and the entry path, without finishing here. Otherwise: opens the main screen
            // and finishes only when the click came from the after button or the prepaid row.
            if (userPrefs.isFeatureEnabled(TmoneyData.FeatureFlag.POSTPAID_ENABLED)) {
                Intent intent = new Intent(getApplicationContext(),
                        LoadPostpaidCardInputActivity.class);
                if (mCardGroup != null) {
                    intent.getClass().getMethod("putExtra", String.class, Serializable.class).invoke(intent, new Object[]{"CARD_INFO", mCardGroup});
                }
                intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, new Object[]{"ServiceJoinFrom", mServiceJoinFrom});

                // setFlags replaces any flags already on the intent with new-task alone.
                intent.getClass().getMethod("setFlags", int.class).invoke(intent, new Object[]{Intent.FLAG_ACTIVITY_NEW_TASK});

                startActivity(intent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            } else {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                overridePendingTransition(R.anim.anim_next_in,
                        R.anim.anim_next_out);
                if(mClickedPrepaidBtnID == R.id.service_join_prepaid_method_btn_after ||
                        mClickedPrepaidBtnID == R.id.ll_prepaid_close){
                    finish();
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    @SuppressWarnings({"deprecation"})
    private void setExplain(boolean isTitle, boolean isSubTitle) {

        // Only the subtitle flag has an effect: the postpaid explanation view gets HTML text when
        // it exists in the current layouts.
        if(isSubTitle) {
            TextView prepaidOpenTitle = (TextView) findViewById(R.id.id_postpaid_open_exp1);
            if (prepaidOpenTitle != null)
                AppUiHelper.getInstance().setHtmlText(prepaidOpenTitle, getString(R.string.service_join_postpaid_exp1));
        }
    }


    /**
     * 진입 경로와 나이에 따라 자식 fragment를 추가하고 타이틀을 지정
     * @param age 나이
     */
    private void setServiceSelect(int age) {

        boolean isSelectedPrepaidTitle = false;

        // Entry path 5 shows only the card section, with the postpaid title, whatever the age.
        if (mServiceJoinFrom == 5){
            isSelectedPrepaidTitle = true;

            addPostPaidOnlyCardFragment();
            addReadMe();

            mOpenPostPaidLayout = true;
        }
        else if(age < 20) {
            // Under 20: path 1 puts prepaid above postpaid, path 2 shows postpaid alone and path 3
            // shows prepaid alone.
            if (mServiceJoinFrom == 1) {
                addPrePaidFragment();
                addViewLine();
                addPostPaidFragment(age);
                addReadMe();

                mOpenPostPaidLayout = false;
            } else if (mServiceJoinFrom == 2) {
                isSelectedPrepaidTitle = true;
                addPostPaidFragment(age);
                addReadMe();

                mOpenPostPaidLayout = true;
            } else if(mServiceJoinFrom == 3){
                addPrePaidFragment();
                addReadMe();

                mOpenPostPaidLayout = false;
            }
        }else {
            // At 20 or more: path 1 puts postpaid first, and paths 2 and 3 add the same sections
            // as for younger users, with mOpenPostPaidLayout true for both.
            if (mServiceJoinFrom == 1) {
                addPostPaidFragment(age);
                addViewLine();
                addPrePaidFragment();
                addReadMe();

                mOpenPostPaidLayout = true;

            } else if (mServiceJoinFrom == 2) {
                addPostPaidFragment(age);
                addReadMe();

                mOpenPostPaidLayout = true;
                isSelectedPrepaidTitle = true;
            } else if (mServiceJoinFrom == 3){
                addPrePaidFragment();
                addReadMe();

                mOpenPostPaidLayout = true;
            }
        }
        // Paths 2 and 5 use the postpaid title; all others keep the general title.
        if(!isSelectedPrepaidTitle){
            tv_title.setText(R.string.service_join_select_title);
        }else{
            tv_title.setText(R.string.service_join_postpaid_select_title);
        }

    }

    private void addReadMe() {
    }

    private void addViewLine() {
        // Inserts a divider layout between two sections.
        View line1 = getLayoutInflater().inflate(R.layout.service_select_view_line, null);
        llServiceSelectFragment.addView(line1);
    }

    /**
     * 선불에 해당하는 fragment 추가
     */
    private void addPrePaidFragment() {
        try {
            View addPreLayout = getLayoutInflater().inflate(R.layout.service_select_prepaid_fragment, null);
            llServiceSelectFragment.addView(addPreLayout);

            TextView cashbackTextView = (TextView)findViewById(R.id.tv_prepaid_cashback_content);
            // Fills the two stored cashback rates into the content string, which is then shown as
            // HTML.
            String str = getString(R.string.service_join_prepaid_cashback_content,
                    userPrefs.getCashbackRate(AppConstants3.CashbackCodes.CASHBACK_FIRST.getCode()),
                    userPrefs.getCashbackRate(AppConstants3.CashbackCodes.CASHBACK_SECOND.getCode()));

            AppUiHelper.getInstance().setHtmlText(cashbackTextView, str);

            // The prepaid rows are looked up after the layout is added; only the closed row gets
            // this activity as its click listener.
            llPrepaidOpen = (LinearLayout) findViewById(R.id.ll_prepaid_open);
            llPrepaidClose = (LinearLayout) findViewById(R.id.ll_prepaid_close);
            llPrepaidClose.getClass().getMethod("setOnClickListener",
                    View.OnClickListener.class)
                    .invoke(llPrepaidClose, this);

            setExplain(true, false);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void addPostPaidOnlyCardFragment() {
        try {
            // Wires the card-only layout the same way addPostPaidFragment does, except that its
            // banner callback reacts only to success.
            View addPrePaidCardLayout = getLayoutInflater().inflate(R.layout.service_select_postpaid_only_card_fragment, null);

            llServiceSelectFragment.addView(addPrePaidCardLayout);

            llPostpaidOpen = (LinearLayout) findViewById(R.id.ll_postpaid_open);
            llPostpaidClose = (LinearLayout) findViewById(R.id.ll_postpaid_close);
            llPostpaidClose.setOnClickListener(this);
            vgCardList = (ViewGroup) findViewById(R.id.vg_card_list);
            vgNonCardList = (ViewGroup) findViewById(R.id.vg_non_card_list);

            btnNonList = (LinearLayout) findViewById(R.id.linear_non_title);
            btnNonList.getClass().getMethod("setOnClickListener",
                    View.OnClickListener.class)
                    .invoke(btnNonList, this);
            bannerPostpaid = (RollingBannerFragment) getSupportFragmentManager().getClass().getMethod("findFragmentById", int.class).invoke(getSupportFragmentManager(), R.id.postpaid_banner);
            bannerPostpaid.setOnRollingBannerListener(new RollingBannerFragment.OnRollingBannerListener() {

                @Override
                public void OnRollingBannerResult(boolean isSuccess, String message) {
                    ReflectiveLogger.logPair(TAG, new StringBuilder().append("OnRollingBannerResult isSuccess : ").append(isSuccess).append("  message : ").append(message).toString());
                    if (isSuccess) {
                        mIsRolling = true;
                        bannerPostpaid.startTimer();
                    }
                }
            });
            bannerPostpaid.requestPostBanner();
            setExplain(false, true);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    private void subscribeTpoNewSuccess(FpmsMsg msg) {
        ReflectiveLogger.logTagged(TAG, new StringBuilder().append("subscribeTpoNewSuccess(")
                .append(msg).append(")")
                .toString());

        ReflectiveLogger.logTagged(TAG, new StringBuilder()
                .append("subscribeTpoNewCallback : ")
                .append(msg.getCommand())
                .toString());

        ReflectiveLogger.logTagged(TAG, new StringBuilder()
                .append("subscribeTpoNewCallback : ")
                .append(msg.getResult())
                .toString());

        // The saved agreement decides both stored flags; only agreement schedules the alarm.
        if (userPrefs.isTpoAgreed()) {
            mTpoData.setTpoAgreed(true);
            mTpoData.setTpoNotified(true);

            startAlarm();
        } else {
            mTpoData.setTpoAgreed(false);
            mTpoData.setTpoNotified(false);
        }

    }

    /**
     * Assigned in onCreate; holds the consent flags written after the push subscription.
     */
    private AppHelper mTpoData;


    private void subscribeTpoNewFailed(Throwable e) {
        ReflectiveLogger.logFailure("subscribeTpoNewFailed", e);

        // A failed subscription stores no agreement and no notice, whatever the saved preference.
        mTpoData.setTpoAgreed(false);
        mTpoData.setTpoNotified(false);
    }

    /**
     * 환불 창 보여줌.
     */
    private void showRefundDialog(){
        // Confirming dismisses the dialog and opens the refund screen; the cancel button added by
        // showDialog clears the guard and stays here.
        View.OnClickListener leftClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTmoneyDialog.dismiss();
                startActivityReFund();
            }
        };

        showDialog(getString(R.string.postpaid_common_msg_3), leftClickListener, getString(R.string.btn_check));
    }

    /**
     *	환급 요청 화면으로 이동
     */
    private void startActivityReFund(){
        try {
            Intent intent = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);
            // The refund screen gets RefundFrom set to 2, the entry path and the chosen card,
            // which may be null; this screen then finishes.
            intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "RefundFrom", 2);
            intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "ServiceJoinFrom", mServiceJoinFrom);

            intent.getClass().getMethod("putExtra", String.class, Serializable.class).invoke(intent, "CARD_INFO", mCardGroup);

            startActivity(intent);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            finish();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void unRegiAutoLoad() {
        // Shows progress, then asks for unregistration; the answer arrives in
        // onPrepaidLoadSettingSuccess or onPrepaidLoadSettingFail.
        mTmoneyProgressDialog.show();
        mPrepaidLoadSettingInstance.unRegiAutoLoad();
    }


    private void showDialog(String msg, View.OnClickListener leftClickListener, String leftBtnTitle) {
        // Adds a cancel button that clears the guard. The cancel listener and title fill the first
        // slots of the five-argument form, and the caller's listener and title fill the second.
        showDialog(msg, new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mIsClickCardBtn = false;
                mTmoneyDialog.dismiss();
            }
        }, leftClickListener, getString(R.string.btn_cancel), leftBtnTitle);
    }

    private void showDialog(String msg, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener, String leftBtnTitle, String rightBtnTitle) {

        // No dialog made here can be dismissed by an outside touch, and back cancels it through
        // onCancelListener.
        mTmoneyDialog = new ConfirmDialog(this, msg,
                leftClickListener, rightClickListener, leftBtnTitle, rightBtnTitle);
        mTmoneyDialog.setCanceledOnTouchOutside(false);

        mTmoneyDialog.setOnCancelListener(onCancelListener);
        mTmoneyDialog.show();
    }

    private void showSimpleSetupTerminateDialog() {
        // Confirming opens the gift screen with GiftStartTabIndex set to 3, without finishing this
        // screen.
        View.OnClickListener leftClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mTmoneyDialog.dismiss();
                    Intent intent = new Intent(getApplicationContext(), GiftMainActivity.class);
                    intent.getClass().getMethod("putExtra", String.class, int.class).invoke(intent, "GiftStartTabIndex", 3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }

            }
        };

        showDialog(getString(R.string.postpaid_common_msg_4), leftClickListener, getString(R.string.setting_abandon));
    }

    private void showUnRegiAutoLoadDialog(String msg) {
        View.OnClickListener leftClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);
                unRegiAutoLoad();
            }
        };

        // Cancel clears the guard; confirm starts unregistration and leaves the guard set while
        // that flow runs.
        View.OnClickListener rightClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsClickCardBtn = false;
                mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);
            }
        };

        // Cancel is passed first with its title and confirm second, the same slot order that
        // showDialog uses.
        mTmoneyDialog = new ConfirmDialog(this, msg,
                rightClickListener, leftClickListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
        mTmoneyDialog.setCanceledOnTouchOutside(false);
        mTmoneyDialog.setOnCancelListener(onCancelListener);
        mTmoneyDialog.show();
    }

    @Override
    public void onPrepaidLoadSettingFail(String s, String s1, String s2) {

        // The third argument is the message shown, and the error dialog leaves the user on this
        // screen.
        mTmoneyProgressDialog.dismiss();
        showErrorDialog2(s2);
    }

    @Override
    public void onReceivedTotalResult(TotalBannerResult result) {
        try {
            // A null result does nothing, so the user stays on this screen.
            if (result != null) {

                ArrayList<AdminResultData> data = result.getItemList();
                ArrayList<Object> resultList = new ArrayList<Object>();

                ArrayList<?> tempResultList = null;
                if (data != null && data.size() > 0) {
                    // Merges every item's result list into one list; any entry at all selects the
                    // banner dialog, and none selects the plain finish dialog.
                    for (int i = 0; i < data.size(); i++) {
                        tempResultList = data.get(i).getResultList();
                        for (int j = 0; j < tempResultList.size(); j++) {
                            resultList.add(tempResultList.get(j));
                        }
                    }
                    if (data.size() > 0) {
                        ReflectiveLogger.logPair(TAG, new StringBuilder().append("////adminCount : ").append(resultList.size()).toString());
                        if (resultList.size() > 0) {
                            Intent intent = new Intent(getApplicationContext(), BannerTmoneyDialog.class);
                            intent.getClass().getMethod("putExtra", String.class, String.class).invoke(intent, "banner", "finish");
                            intent.getClass().getMethod("putExtra", String.class, Serializable.class).invoke(intent, "data", result);
                            startActivityForResult(intent, 20000);
                        } else {
                            Intent intent = new Intent(this, IGAFinishDialog.class);
                            intent.getClass().getMethod("putExtra", String.class, Serializable.class).invoke(intent, "data", result);
                            startActivityForResult(intent, 20000);
                            overridePendingTransition(0,0);
                        }
                    }
                } else {
                    // An empty or null item list also opens the plain finish dialog; all three
                    // launches use request 20000, which onActivityResult handles.
                    Intent intent = new Intent(this, IGAFinishDialog.class);
                    intent.getClass().getMethod("putExtra", String.class, Serializable.class).invoke(intent, "data", result);

                    overridePendingTransition(0,0);
                    startActivityForResult(intent, 20000);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onReceivedTotalError(int errorNo, String errorMessage) {
        if (mTmoneyProgressDialog != null)
            mTmoneyProgressDialog.dismiss();
        // On an error the finish dialog opens without data, under the same request code.
        startActivityForResult(new Intent(getApplicationContext(), IGAFinishDialog.class), 20000);

    }

    /**
     * SERVICE is the section choice; CARD means the postpaid card grids are open, and back returns
     * from CARD to SERVICE.
     */
    private enum Step {
        SERVICE, CARD
    }

    @Override
    public String getDefaultLabel() {
        return "선후불 선택";
    }

    /**
     * Card tap guard shared by the card listeners, the dialogs and onResume.
     */
    boolean mIsClickCardBtn = false;
    /**
     * Set true after the first successful banner load and never reset in this class.
     */
    private boolean mIsRolling =false;

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged and no exception is created here.
        throw (T) thrown;
    }

}
