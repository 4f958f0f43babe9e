/*
 * Builds a lock-screen settings screen: it loads four toggle states from SettingsData, then at
 * once opens a password-check or password-entry screen depending on whether MemberData holds a
 * lock password, and shows or hides the charge, history and gift rows by post-paid platform state.
 * A click on any toggle sends IO action 1502 over TCP when the lock-setting URL is not blank, and
 * shows a non-cancelable progress dialog while it runs. IOAsyncExecuter then calls back into this
 * activity: onTcpIpIOCreate builds the request packet, including flags read from the current
 * toggle states, and onTcpIpIOParser parses the reply. onTcpIpIOFinished or onTcpIpIOException
 * closes the dialog. onStart stores this activity's name in MainData, and onRestart compares
 * against it before relaunching LockScreenActivity.
 */
package com.fenlera.svc.settings.lockscreen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataT2;
import com.soldarix.io.parser.Parser2T;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.FontChangeCrawler;

public class LockScreenSettingActivity extends Activity implements OnIOListener {

    /**
     * Simple class name used both as the log tag and as the activity name written to MainData in
     * onStart and compared in onRestart.
     */
    private final String logTag = this.getClass().getSimpleName();

    public Context context;
    private MainData mainData;
    private MemberData memberData;
    private SettingsData settingsData;
    public Intent intent;

    /**
     * Its listener is this activity, so every IO callback for action 1502 lands in the four
     * onTcpIpIO methods below.
     */
    private IOAsyncExecuter ioExecuter;
    private ServerConfig serverConfig;
    private Config config;
    private TmoneyData tmoneyData;

    /**
     * Shown before each request and closed by either the finished or the exception callback.
     */
    private TmoneyProgressDialog progressDialog;
    public Resources resources;
    public ImageButton backButton;
    public TextView titleView;
    public LinearLayout historyLayout;
    public LinearLayout giftLayout;
    public LinearLayout chargeLayout;
    public ToggleButton appLockToggle;
    public ToggleButton chargeToggle;
    public ToggleButton chargeViewToggle;
    public ToggleButton transportationToggle;
    public Button conversionButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = LockScreenSettingActivity.this;
        setContentView(R.layout.lock_screen_setting_activity);

        resources = this.getResources();
        mainData = MainData.getInstance(getApplicationContext());
        memberData = MemberData.getInstance(getApplicationContext());
        settingsData = SettingsData.getInstance(getApplicationContext());
        ioExecuter = new IOAsyncExecuter(getApplicationContext().getApplicationContext());
        // The listener must be set before any execute call, or the request builder and parser
        // callbacks would not reach this activity.
        ioExecuter.setOnIOListener(this);
        serverConfig = ServerConfig.getInstance(getApplicationContext());
        config = Config.getInstance(getApplicationContext());

        tmoneyData = TmoneyData.getInstance(getApplicationContext());

        progressDialog = new TmoneyProgressDialog(context, getString(R.string.indicator_saving));
        // Non-cancelable, so the user cannot dismiss it while a request is in flight; only the IO
        // callbacks close it.
        progressDialog.setCancelable(false);

        //화면 타이틀 바꾸기
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(R.string.setting_lockscreen);

        backButton = (ImageButton) findViewById(R.id.btn_left); //뒤로가기 버튼 작동
        backButton.setOnClickListener(backClickListener);

        //Font를 적용하고자 할때 onCreate()에서 확인필요
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

        //처음 들어올때 비밀번호 확실 없앨때는 비밀번호 확인 부터함
        if(memberData.getLockPassword().trim().length() > 1) {
            intent = new Intent(getApplicationContext(), LockScreenCheckActivity.class);
            // startActivity does not finish this activity, so the view setup below still runs and
            // this screen is waiting underneath when the user returns.
            startActivity(intent);
        } else {
            intent = new Intent(getApplicationContext(), LockScreenInsertActivity.class);
            startActivity(intent);
        }

        //버튼 정의하기(레이아웃)
        chargeLayout = (LinearLayout) findViewById(R.id.linear_setting_lock_charge);
        historyLayout = (LinearLayout) findViewById(R.id.linear_setting_lock_history);
        giftLayout = (LinearLayout) findViewById(R.id.linear_setting_lock_gift);

        //버튼 정의하기(토글버튼)
        appLockToggle = (ToggleButton) findViewById(R.id.btnSettingLockscreenApplock);
        chargeToggle = (ToggleButton) findViewById(R.id.btnSettingLockscreenCharge);
        chargeViewToggle = (ToggleButton) findViewById(R.id.btnSettingLockscreenChargeview);
        transportationToggle = (ToggleButton) findViewById(R.id.btnSettingLockscreenTransportation);

        //저장버튼
        conversionButton = (Button) findViewById(R.id.btn_lock_save);

        //토글버튼 리스너 달기
        appLockToggle.setOnClickListener(toggleClickListener);
        chargeToggle.setOnClickListener(toggleClickListener);
        chargeViewToggle.setOnClickListener(toggleClickListener);
        transportationToggle.setOnClickListener(toggleClickListener);

        //저장버튼 리스너 달기
        conversionButton.setOnClickListener(toggleClickListener);

        //각 버튼의 on/off 정의(판독)하여 줌
        appLockToggle.setChecked(settingsData.getLockApp());
        chargeToggle.setChecked(settingsData.getLockCharge());
        chargeViewToggle.setChecked(settingsData.getLockChargeList());
        transportationToggle.setChecked(settingsData.getLockTransportaion());

        // A post-paid transportation platform hides the charge row; history and gift are hidden
        // only when isPostPaidTsmartPay also holds. In the other branch, history and gift keep
        // their layout visibility.
        if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.TRANSPORTATION)) { //후불 교통 카드일 경우
            chargeLayout.setVisibility(View.GONE);

            if (tmoneyData.isPostPaidTsmartPay()) {
                historyLayout.setVisibility(View.GONE);
                giftLayout.setVisibility(View.GONE);
            } else {
                historyLayout.setVisibility(View.VISIBLE);
                giftLayout.setVisibility(View.VISIBLE);
            }
        } else {
            chargeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
        // Called after finish so the back-navigation animation applies; the title-bar back button
        // in backClickListener finishes without it.
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    };

    public View.OnClickListener backClickListener = new View.OnClickListener() { //return버튼 동작
        public void onClick(View v) {
            finish();
        }
    };

    public View.OnClickListener toggleClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // A ToggleButton flips its checked state before the click listener runs, so
            // buildLockFlags reads the new state.
            int id = v.getId();
            if (id == R.id.btnSettingLockscreenApplock
                    || id == R.id.btnSettingLockscreenCharge
                    || id == R.id.btnSettingLockscreenChargeview
                    || id == R.id.btnSettingLockscreenTransportation) {
                // With a blank lock-setting URL, a toggle changes only on screen: no dialog is
                // shown and nothing is sent.
                if (!serverConfig.getUrlLockSetting().trim().equals("")) {
                    progressDialog.show();
                    // Action 1502 must match the case labels in onTcpIpIOCreate and
                    // onTcpIpIOParser; any other code makes both return null.
                    ioExecuter.execute(1502, serverConfig.getTmoneyIp(), serverConfig.getTmoneyAfPort(), serverConfig.getTimeOut());
                }
            } else if (id == R.id.btn_lock_save) {
                // The save button only closes the screen and writes nothing to SettingsData
                // itself.
                finish();
            }
        }
    };

    /**
     * Joins one string per toggle in the fixed order app lock, charge, charge list,
     * transportation. Reordering the toggles changes the request body. Called while the packet is
     * being built.
     */
    private String buildLockFlags() {
        String appLock = appLockToggle.isChecked() ? "" : "";
        String charge = chargeToggle.isChecked() ? "" : "";
        String chargeView = chargeViewToggle.isChecked() ? "" : "";
        String transportaion = transportationToggle.isChecked() ? "" : "";
        String lockFlags = appLock + charge + chargeView + transportaion;
        LogHelper.d(logTag, logTag + MyAroundProductResult.decodeString("") + lockFlags);
        return lockFlags;
    }

    @Override
    public byte[] onTcpIpIOCreate(int action, Bundle... params) throws Exception {
        // Stays null for any action other than 1502.
        byte[] requestBytes = null;

        switch (action) {
        case 1502: {
            PacketDataT2 packetData = new PacketDataT2(getApplicationContext());

            // The packet header takes its type and body length from PacketDataT2, and the body is
            // then filled in by makeBody.
            Packet packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
            // Body fields in order: telecom, platform, card number, an empty string, user number,
            // the lock flags from the current toggles, and another empty string.
            packet.setBody(packetData.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getCardNumber(), "", tmoneyData.getUserNo(), buildLockFlags(), ""));
            requestBytes = packet.getBytes();
            break;
        }
        }

        return requestBytes;
    }

    @Override
    public void onTcpIpIOFinished(int action, Object result, Bundle... params) throws Exception {
        // The dialog is closed on completion whatever the parsed result holds.
        progressDialog.dismiss();
    }

    @Override
    public Object onTcpIpIOParser(int action, byte[] response, Bundle... params) throws Exception {
        Object object = null;

        switch (action) {
        case 1502: {
            // A new Parser2T is created for each response.
            object =  new Parser2T(getApplicationContext()).execute(response);
            break;
        }
        }

        return object;
    }

    @Override
    public void onTcpIpIOException(int action, Exception result, Bundle... params) {
        LogHelper.d(logTag, MyAroundProductResult.decodeString(""));
        // Closing the dialog here keeps the non-cancelable dialog from staying on screen after a
        // failed request.
        progressDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returns from the check or entry screens, so MainData
        // holds this name whenever this activity is in front.
        mainData.setActivityName(logTag);
    }

    @Override
    public void onRestart() { //액티비티 재시작시
        super.onRestart();
        // A null password from SettingsData is treated as empty.
        String lockPass = settingsData.getLockPass();
        String lockScreenPassword = lockPass == null ? "" : lockPass;

        // A non-blank password closes this screen; a blank one may relaunch the lock screen.
        if(lockScreenPassword.trim().equals("")) {
            if (mainData.getActivityName().equals(logTag)) {
                // LockScreenActivity is started only when MainData still names this activity and
                // the app-lock setting is on.
                if (settingsData.getLockApp()) {
                    LogHelper.d(logTag, unnamed.StringDecoder.decodeString(""));
                    startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
                } else {
                    LogHelper.d(logTag, MyAroundProductResult.decodeString(""));
                }
            } else {
                LogHelper.d(logTag, unnamed.StringDecoder.decodeString(""));
            }
        } else {
            finish();
        }
    }
}
