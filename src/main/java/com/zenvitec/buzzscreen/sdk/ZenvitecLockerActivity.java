/*
 * ZenvitecLockerActivity is the lock screen. onCreate lays out the clock, date and slider, then
 * attaches button listeners and replaces fonts across the content view, which works only after
 * setContentView has run. The time and campaign callbacks fill the clock, the date and the two
 * slider labels. The left slide opens the campaign landing, and the right slide unlocks through
 * TmoneyLockerListener. The event, point and kakao buttons are made unclickable while a banner
 * fragment is shown in the dialog container, and they become clickable again when FinishFragment
 * runs, when the admin result is empty, or when the admin call fails.
 */
package com.zenvitec.buzzscreen.sdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvitec.buzzscreen.sdk.security.LockerSecurityReceiver;
import com.zenvitec.buzzscreen.sdk.security.LockerSecurityService;
import com.zenvitec.buzzscreen.sdk.security.LockerSettingFragment;
import com.zenvitec.buzzscreen.sdk.widget.Slider;
import com.zenvitec.buzzscreen.sdk.widget.SliderIcon;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.KeyboardHelper;
import com.fenlera.R;
import unnamed.AppUiHelper;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.BannerTmoneyDialogFragment;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.manager.DisplayManager;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.TempData;
import com.fenlera.utils.AnalyticsHelper;
import com.fenlera.view.FontChangeCrawler;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class ZenvitecLockerActivity extends BaseLockerActivity implements View.OnClickListener, SliderIcon.OnSelectListener, AdminInterface.OnAdminInterfaceListener {
    public static final String TAG = "ZenvitecLockerActivity";
    public static final int REQUEST_CODE_OVERLAY_PERMISSION = 1001;

    public TextView timeView; // 시간 뷰
    public TextView amPmView; // 오전 오후 뷰
    public TextView dateView; // 날짜뷰
    public Slider slider; // 슬라이더

    public FontChangeCrawler _fontCrawler;

    /**
     * Assigned in onCreate and not cleared in finish, so it holds the last created lock screen
     * activity.
     */
    public static Context activityInstance = null;

    private MainData mainData = null;
    private TmoneyLockerListener sliderListener = null;


    /**
     * Holds the fragment currently in the dialog container. FinishFragment uses it to remove that
     * fragment, then resets it to null.
     */
    private Fragment _currentFragment = null;
    private DisplayManager displayManager = null;

    public boolean isUnlocked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, MemberInfoResultData.decode(""));

        activityInstance = this;

        // 메인 정보 로드
        mainData = MainData.getInstance(getApplicationContext());

        initLockerViews();
        // Must follow initLockerViews, because the font crawler walks the views that
        // setContentView created there.
        setupButtonsAndFonts();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, MemberInfoResult.decode(""));
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, MemberInfoResult.decode(""));
    }

    @Override
    public void finish() {
        // After super.finish, this drops the fragment and slider listener references and destroys
        // the display manager if one exists.
        super.finish();
          Log.i(TAG, MemberInfoResultData.decode(""));


        clearCurrentFragment();
        sliderListener = null;

        if (displayManager != null) {
            displayManager.Destroy();
            displayManager = null;
        }
    }

    /**
     * 잠금화면 뷰들을 초기화해준다.
     */
    @SuppressLint("NewApi")
    private void initLockerViews() {
        // 타이포 텍스트 설정 부분
        setContentView(R.layout.activity_simple_locker);
        timeView = (TextView) findViewById(R.id.locker_time);
        amPmView = (TextView) findViewById(R.id.locker_am_pm);
        dateView = (TextView) findViewById(R.id.locker_date);
        timeView.setTypeface(Typeface.create(MemberInfoResultData.decode(""), Typeface.NORMAL));

        slider = (Slider) findViewById(R.id.locker_slider);
        sliderListener = new TmoneyLockerListener(this);
        // The left slide is handled by this activity's own onSelect. The right slide goes to the
        // listener, which unlocks.
        slider.setLeftOnSelectListener((SliderIcon.OnSelectListener) this);
        slider.setRightOnSelectListener(sliderListener);

        setPageIndicators(findViewById(R.id.locker_arrow_top),
                findViewById(R.id.locker_arrow_bottom));
    }

    @Override
    public void onCurrentCampaignUpdated(Campaign currentCampaign) {
        Log.i(TAG, currentCampaign.toString());

        int landingPoint = currentCampaign.getLandingPoints();
        int unlockPoint = currentCampaign.getUnlockPoints();

        if (landingPoint > 0) {
            String strLanding = String.format(MemberInfoResult.decode(""), currentCampaign.getLandingPoints());
            slider.setLeftText(strLanding);
        } else {
            slider.setLeftText("");
        }

        if (unlockPoint > 0) {
            String strUnlock = String.format(MemberInfoResultData.decode(""), currentCampaign.getUnlockPoints());
            slider.setRightText(strUnlock);
        } else {
            slider.setRightText("");
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onTimeUpdated(Calendar calendar) {
        // Calendar.HOUR runs from 0 to 11, so midnight and noon read as 0 and are shown as 12. For
        // example, 00:05 becomes 12:05 with the AM label.
        int hour = calendar.get(Calendar.HOUR);
        if (hour == 0) hour = 12;

        String timeString = String.format(MemberInfoResultData.decode(""), hour, calendar.get(Calendar.MINUTE));
        timeView.setText(timeString);
        String ampmString = String.format(MemberInfoResult.decode(""), calendar.get(Calendar.AM_PM) == Calendar.AM ? MemberInfoResultData.decode("") : MemberInfoResult.decode(""));
        amPmView.setText(ampmString);

        DateFormatSymbols dfs = new DateFormatSymbols();
        // getWeekdays returns an array indexed by Calendar.DAY_OF_WEEK, from SUNDAY at 1 to
        // SATURDAY at 7. Only the first character of the day name is shown.
        String[] week = dfs.getWeekdays();
        // Calendar.MONTH counts from 0, so 1 is added. March is 2 and is shown as 3.
        String date = String.format(MemberInfoResultData.decode(""), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        dateView.setText(String.format(MemberInfoResult.decode(""), date, week[calendar.get(Calendar.DAY_OF_WEEK)].charAt(0)));

        // The security view gets the same time, AM/PM and date text. Any exception from it is
        // swallowed, so the lock screen clock is updated regardless.
        if (null != LockerSecurityReceiver.securityView) {
            Log.d(TAG, MemberInfoResultData.decode("") + timeString);
            try {
                LockerSecurityReceiver.securityView.setLockerTime(timeString, ampmString, String.format(MemberInfoResult.decode(""), date, week[calendar.get(Calendar.DAY_OF_WEEK)].charAt(0)));
            } catch (Exception e) {

            }
        }
    }

    private void setupButtonsAndFonts() {
        findViewById(R.id.id_btn_locker_tmoney_p).setOnClickListener(this);
        findViewById(R.id.id_btn_locker_point_p).setOnClickListener(this);
        findViewById(R.id.id_btn_locker_setting).setOnClickListener(this);
        findViewById(R.id.id_btn_locker_kakao).setOnClickListener(this);

        _fontCrawler = new FontChangeCrawler(getAssets(), Config.getInstance(ZenvitecLockerActivity.this).getAssetsFontFileName());
        _fontCrawler.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
    }


    /**
     * 버튼 클릭 이벤트를 처리합니다.
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The buttons are disabled before a fragment is chosen, to stop a second tap from opening
        // a second fragment. createFragmentForButton returns null for any id it does not map, and
        // then nothing is shown.
        setButtonsClickable(false);

        _currentFragment = createFragmentForButton(id);
        if (_currentFragment != null) {
            showFragment(_currentFragment);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This removes any open banner fragment and makes the buttons clickable again, without
        // finishing the activity.
        FinishFragment(false);
    }


    private void setButtonsClickable(boolean clickable) {
        findViewById(R.id.id_btn_locker_tmoney_p).setClickable(clickable);
        findViewById(R.id.id_btn_locker_point_p).setClickable(clickable);
        findViewById(R.id.id_btn_locker_kakao).setClickable(clickable);
    }

    private Fragment createFragmentForButton(int buttonId) {
        if (buttonId == R.id.id_btn_locker_tmoney_p) {
            return new TmoneyLockerTmoneyBannerFragment();
        } else if (buttonId == R.id.id_btn_locker_point_p) {
            return new TmoneyLockerPointBannerFragment();
        } else if (buttonId == R.id.id_btn_locker_kakao) {
            return new TmoneyLockerKakaoBannerFragment();
        }
        return null;
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.framelayout_layout_locker_dialog_tmoney_list, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of losing it if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    private void clearCurrentFragment() {
        _currentFragment = null;
    }

    /**
     * 프래그먼트를 닫는다.
     */
    public void FinishFragment(boolean isForced) {
        // The buttons are re-enabled first, whether or not a fragment is open. When isForced is
        // set, the activity finishes after the fragment is removed.
        setButtonsClickable(true);

        if (_currentFragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(_currentFragment);
            ft.commitAllowingStateLoss();
            clearCurrentFragment();
        }
        if (isForced) finish();
    }


    /**
     * 이미지 클릭. 이동 할려는 url 을 가져온다
     */

    public void Landing(String url) {
        try {
            // 화면 보호기가 실행되고 있는지 확인
            KeyguardManager myKM = (KeyguardManager) getSystemService(MemberInfoResult.decode(""));
            // While the keyguard restricts input, the URL is saved in TempData and an
            // UnlockReceiver is registered for the filter action, instead of the URL being opened
            // now.
            if (myKM.inKeyguardRestrictedInputMode()) {
                // 화면 보호기
                IntentFilter filter = new IntentFilter();
                filter.addAction(MemberInfoResultData.decode(""));
                TempData.getInstance(this).SetTLockerOutlinkUrl(url);

                UnlockReceiver receiver = new UnlockReceiver();
                registerReceiver(receiver, filter);

            } else {
                // 잠금 해제 상태
                Intent inet = new Intent(MemberInfoResult.decode(""), Uri.parse(url));
                // FLAG_ACTIVITY_NEW_TASK starts the target in its own task, separate from the lock
                // screen.
                inet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(inet);
            }
        } catch (Exception e) {
            AppUiHelper.getInstance().showToastWithDuration(this, getResources().getString(R.string.msg_err_uri), getResources().getInteger(R.integer.toastLength));
            LogHelper.e("ZenvitecLockerActivity", TAG + LogHelper.printStackTraceToString(e));
        }
    }

    /**
     * 오른쪽 슬라이드 이벤트 수신 리스너
     */
    public class TmoneyLockerListener implements SliderIcon.OnSelectListener {
        /**
         * Stays null when the no-argument constructor is used. initLockerViews uses the other
         * constructor, so onSelect has an activity to unlock.
         */
        private ZenvitecLockerActivity activity = null;

        public TmoneyLockerListener() {
            super();
        }

        public TmoneyLockerListener(ZenvitecLockerActivity activity) {
            this.activity = activity;
        }

        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onSelect() {
            activity.unlock();
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onSelect() {
        // landing is run and the analytics view is sent first. Only when the current campaign's id
        // is 0 is the decoded link also opened and the lock screen finished.
        landing();
        AnalyticsHelper.getInstance(this).sendView(getString(R.string.str_locker_analytics_left_slider), true);
        if (getCurrentCampaign().getId() == 0) {
            Landing(MemberInfoResultData.decode(""));
            finish();
        }
    }

    public void closeMenu(View sender){
        KeyboardHelper.hideKeyboard(this);
    }


    @Override
    public void onReceivedAdminResult(AdminResult code) {
        Log.i(TAG, MemberInfoResult.decode("") + code.getCount());
        // When there are events, the banner dialog stays open with the buttons disabled until
        // FinishFragment runs. With none, a toast is shown and the buttons become clickable again.
        if (code.getCount() > 0) {
            _currentFragment = new BannerTmoneyDialogFragment(code, "locker_event");
            showFragment(_currentFragment);
        } else {
            AppUiHelper.getInstance().showToastByResId(this, R.string.str_locker_event_list_empty, R.integer.toastLength);
            setButtonsClickable(true);
        }
    }

    @Override
    public void onReceivedAdminError(int errorCode, String msg) {
        Log.i(TAG, MemberInfoResult.decode("") + msg);
        // The buttons are made clickable again so the user can retry after the admin request
        // fails.
        setButtonsClickable(true);
    }


    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, MemberInfoResultData.decode("") + requestCode);
        Log.d(TAG, MemberInfoResult.decode("") + resultCode);


        // Only the overlay permission request is handled here, and Settings.canDrawOverlays exists
        // only from API 23. When permission was granted, this updates the settings drawer's lock
        // toggle, starts LockerSecurityService and shows the lock-on toast.
        if (requestCode == REQUEST_CODE_OVERLAY_PERMISSION) {
            //확인 실패
            if (!Settings.canDrawOverlays(ZenvitecLockerActivity.this)) {

                LogHelper.d(TAG, MemberInfoResult.decode(""));
            } else {
                //확인 성공
                LogHelper.d(TAG, MemberInfoResultData.decode(""));
                LockerSettingFragment cf = (LockerSettingFragment) getSupportFragmentManager().findFragmentById(R.id.setting_drawer);
                cf.updateLockOnOffLayout(true);
                Intent intnet = new Intent(this, LockerSecurityService.class);
                startService(intnet);
                Toast.makeText(this, getString(R.string.str_locker_toast_lock_on), 2000).show();
            }
        }
    }
}
