/*
 * Lets a member load a prepaid card from mileage points: it shows the usable mileage balance,
 * takes an amount from an embedded amount fragment and a payment password, and passes both to
 * LoadActivity. On creation, initViews picks the starting path from MemberData. Members who still
 * need a password go to the password-setting screen, and this activity finishes. Mileage joiners
 * send transaction 3102 through the IOAsyncExecuter, and all other members query card info through
 * AdminInterface. Both asynchronous replies come back to callbacks on this instance, which set
 * usableMileage and switch the balance and registration views through updateMileageView. One
 * dialog field is shared by the alert, register and service-info dialogs, and static accessors let
 * the outside click listeners read and replace it.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import appiron.AlertConfirmClickListener;
import appiron.RegisterDialogLeftClickListener;
import appiron.RegisterDialogRightClickListener;
import appiron.ServiceInfoConfirmClickListener;

import com.kakao.util.helper.log.LoggerConfig;
import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result1MDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataM1;
import com.soldarix.io.parser.Parser1M;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.KeyboardHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.constants.ServerConstants;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.manager.AppManager;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.apply.webmember.activity.WebMemberTmileagePwdSetActivity;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

/**
 * Acts as the listener for clicks, TCP I/O callbacks, admin-interface replies and amount
 * selection, so every asynchronous result is delivered back to this same instance and can update
 * its fields.
 */
public class LoadTMileageInputMenuActivity extends LeftAllMenuActivity implements View.OnClickListener, OnIOListener,
        AdminInterface.OnAdminInterfaceListener, LoadChoiceAmountFragment.OnLoadAmountSelectedListener {
    /**
     * Used both as the log tag and as the WebmemberGoNextActivity extra passed to the
     * password-setting screen.
     */
    private final String logTag = LoadTMileageInputMenuActivity.class.getSimpleName();

    private ImageButton btnLeft;
    private ImageButton btnRight;

    private LoadChoiceAmountFragment amountFragment;
    private EditText etPassword;
    private TextView tvUsePossibilityMileage;

    private TextView btnRegi;
    private LinearLayout llCashbag;
    private Button btnGoCashbag;
    private Button btnCancel;
    private Button btnLoad;

    private TmoneyProgressDialog progressDialog;

    private TmoneyDialog dialog;

    private Config config;

    private TmoneyData tmoneyData;

    private MemberData memberData;

    private ServerConfig serverConfig;

    private IOAsyncExecuter ioExecuter;

    private AdminInterface adminInterface;

    /**
     * Saved by requestUseInfo before the transaction runs, because onTcpIpIOCreate and
     * onTcpIpIOFinished run later and must know which body to build and how to read the reply. "1"
     * marks the balance inquiry, and any other value sends the typed password as well.
     */
    private String requestType;

    private TextView tvMsgDetail;

    /**
     * Holds whole points parsed from a server reply and stays 0 until one arrives, so until then
     * isInputValid rejects any positive selectedAmount. selectedAmount stays 0 until the fragment
     * reports a choice.
     */
    private int usableMileage = 0;
    private int selectedAmount = 0;

    /**
     * Static accessors let the separate click-listener classes, which hold only the activity,
     * reach its private dialog and member data and trigger openIntentUri.
     */
    public static TmoneyDialog getDialog(LoadTMileageInputMenuActivity inst) {
        return inst.dialog;
    }

    /**
     * Storing null here lets showAlertDialog and showServiceInfoDialog create a new dialog, since
     * both do nothing while a dialog is held.
     */
    public static TmoneyDialog setDialog(LoadTMileageInputMenuActivity inst, TmoneyDialog setDtl) {
        inst.dialog = setDtl;
        return inst.dialog;
    }

    public static MemberData getMemberData(LoadTMileageInputMenuActivity inst) {
        return inst.memberData;
    }

    public static void openIntentUriOf(LoadTMileageInputMenuActivity inst) {
        inst.openIntentUri();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The custom title feature must be requested before super.onCreate builds the window.
        // After that, initMenu must set the content view before initViews looks up views.
        // initServices must also run before initViews, which reads memberData and may start
        // requests that use ioExecuter and serverConfig.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);

        initMenu();
        initServices();
        initViews();
    }

    /**
     * 선불 카드 [T-Mileage] 메뉴 진입 시 T-Mileage결제 암호 등록
     */
    private void goPasswordSet() {
        // Sends type "2" and this screen's simple name so the password screen knows the caller.
        // finish removes this screen, so it is rebuilt from scratch when the member comes back.
        Intent intent = new Intent(this, WebMemberTmileagePwdSetActivity.class);
        intent.putExtra("WEBMEMBER_GUBUN", "2");
        intent.putExtra("WebmemberGoNextActivity", logTag);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only a fully closed drawer finishes the screen, and in
        // any other drawer state the press is ignored.
        if (mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
            mDrawer.closeMenu();
        } else if (mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            mDrawer.openMenu();
        } else if (v.getId() == R.id.btn_right) {
            showServiceInfoDialog();
        } else if (v.getId() == R.id.btn_go_cashbag) {
            openOutlinkBrowser();
        } else if (v.getId() == R.id.btn_cancel) {
            finish();
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        } else if (v.getId() == R.id.btn_load) {
            // LoadActivity is started only when isInputValid passes. On failure the screen stays
            // open, and the reason has already been shown as a toast.
            KeyboardHelper.hideKeyboard(this, v);
            if (isInputValid()) {
                openLoadActivity();
            }
        } else if (v.getId() == R.id.btn_regi) {
            showRegisterDialog();
        }
    }

    @Override
    public void onLoadAmountSelected(int amount) {
        // Stored without any check. It is compared with usableMileage only when Load is pressed.
        selectedAmount = amount;
    }

    @Override
    public void onReceivedAdminResult(AdminResult data) {
        // Handled only when the command matches the expected value, and any other command is
        // ignored. The balance string is turned into an int by MoneyHelper, and the mileage flag
        // decides which layout updateMileageView shows.
        if ("".equals(data.getCommand())) {
            LogHelper.d(logTag, logTag + LoggerConfig.decryptString("") + data.getMileageYn());
            LogHelper.d(logTag, logTag + GspopManager.decodeString("") + data.getUseMileage());

            usableMileage = MoneyHelper.getPointInt(data.getUseMileage());
            updateMileageView("".equals(data.getMileageYn()));
        }
    }

    @Override
    public void onReceivedAdminError(int errCode, String errMsg) {
        // Admin errors are shown with the server's message as given.
        showAlertDialog(errMsg);
    }

    /**
     * T-머니에 T-Mileage가 등록 되어 있을 경우 가능금액 및 버튼 노출 변경.
     *
     * @param isMileage
     */
    private void updateMileageView(boolean isMileage) {
        // When true, shows the formatted balance and hides the register button, the outlink
        // section and the detail message. When false, sets the text to zero won but makes it
        // INVISIBLE, which keeps its layout space, and shows registration and the outlink button.
        if (isMileage) {
            tvUsePossibilityMileage.setText(MoneyHelper.getPointStrAndUnit("" + usableMileage));
            tvUsePossibilityMileage.setVisibility(View.VISIBLE);
            btnRegi.setVisibility(View.INVISIBLE);
            llCashbag.setVisibility(View.GONE);
            btnGoCashbag.setVisibility(View.GONE);
            findViewById(R.id.ly_msg_t_mileage_input_detail_1).setVisibility(View.GONE);
        } else {
            tvUsePossibilityMileage.setText("0" + getString(R.string.won));
            tvUsePossibilityMileage.setVisibility(View.INVISIBLE);
            btnRegi.setVisibility(View.VISIBLE);
            llCashbag.setVisibility(View.VISIBLE);
            btnGoCashbag.setVisibility(View.VISIBLE);
            findViewById(R.id.ly_msg_t_mileage_input_detail_1).setVisibility(View.VISIBLE);
        }
    }

    private void requestCardInfo() {
        // A new AdminInterface is made on each call, and the listener is set before the request so
        // the reply reaches onReceivedAdminResult or onReceivedAdminError.
        adminInterface = new AdminInterface(getApplicationContext());
        adminInterface.setOnAdminInterfaceListener(this);

        AdminRequestData data = new AdminRequestData();
        adminInterface.requestAdminCardInfo(data);
    }

    private void requestUseInfo(String requestType) {
        // The progress dialog shown here is dismissed in both onTcpIpIOFinished and
        // onTcpIpIOException, so each outcome clears it.
        progressDialog.show();

        this.requestType = requestType;

        ioExecuter.execute(3102, serverConfig.getTmoneyIp(), serverConfig.getTmoneyInqPort(),
                serverConfig.getTimeOut(), new Bundle());
    }

    @Override
    public byte[] onTcpIpIOCreate(int transactionCode, Bundle... bundles) throws Exception {
        byte[] packet = null;

        switch (transactionCode) {
        case 3102:
            // A type "1" body carries telecom, platform, card number, type and member id. Any
            // other type appends an empty field and the typed password.
            PacketDataM1 data = new PacketDataM1(this);

            Packet p = new Packet(data.getType(), data.getBodyTotalLenByte());
            if ("1".equals(requestType)) {
                p.setBody(data.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getCardNumber(),
                        requestType, memberData.getMemberId()));
            } else {
                p.setBody(data.makeBody(config.getTelecom(), tmoneyData.getPlatform(), tmoneyData.getCardNumber(),
                        requestType, memberData.getMemberId(), "", etPassword.getText().toString()));
            }
            packet = p.getBytes();
            break;
        }

        return packet;
    }

    @Override
    public Object onTcpIpIOParser(int transactionCode, byte[] packet, Bundle... bundles) throws Exception {
        Object o = null;

        switch (transactionCode) {
        case 3102:
            // The parsed object is handed to onTcpIpIOFinished, which casts it to Result1MDTO.
            o = new Parser1M(this).execute(packet);
            break;
        }

        return o;
    }

    @Override
    public void onTcpIpIOFinished(int transactionCode, Object o, Bundle... bundles) throws Exception {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        Result1MDTO res = null;
        switch (transactionCode) {
        case 3102:
            res = (Result1MDTO) o;

            // The order of checks matters. A "07" reply to a "1" inquiry is caught here and only
            // shown as a message; only for other request types does "07" reach the later branch
            // that leaves for the password screen. If an inquiry returns "00" and getPointInt
            // yields 5000, usableMileage becomes 5000, and a later 3000 selection passes the
            // balance check.
            if ("1".equals(requestType) && "07".equals(res.getCode())) {
                showAlertDialog(res.getMessage().trim());
            } else if ("00".equals(res.getCode())) {
                LogHelper.d(logTag, logTag + LoggerConfig.decryptString("") + requestType);
                if ("1".equals(requestType)) {
                    LogHelper.d(logTag, logTag + GspopManager.decodeString("") + res.getPtuTmileage());

                    usableMileage = MoneyHelper.getPointInt(res.getPtuTmileage());
                    updateMileageView(true);
                } else {
                    // 비밀번호 등록 성공!
                    showAlertDialog(getString(R.string.web_member_t_mileage_pwd_set));
                }
            } else if ("07".equals(res.getCode())) {
                // 비밀번호 등록하세요!
                goPasswordSet();
            } else {
                // A failed inquiry resets the view to the not-registered layout before the server
                // message is shown.
                if ("1".equals(requestType)) {
                    updateMileageView(false);
                }
                showAlertDialog(res.getMessage().trim());
            }

            break;
        }
    }

    @Override
    public void onTcpIpIOException(int transactionCode, Exception e, Bundle... bundles) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Any transport or parse exception is shown as one generic network-failure message.
        showAlertDialog(getString(R.string.msg_err_network_server_failure_callcenter));
    }

    private String getPasswordInput() {
        return etPassword.getText().toString();
    }

    /**
     * Joins member id and password with a pipe. For example, member "abc" with password "1234"
     * gives "abc|1234".
     */
    private String makeInAppPayValue() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(memberData.getMemberId());
        buffer.append("|");
        buffer.append(etPassword.getText().toString());
        return buffer.toString();
    }

    private boolean isInputValid() {
        boolean isValid = false;
        // A null fragment skips the amount check. Otherwise checkAmount must pass before balance
        // and password are checked. With usableMileage 2000 and selectedAmount 5000, the balance
        // toast is shown and false is returned.
        if (amountFragment == null || amountFragment.checkAmount()) {
            if (usableMileage < selectedAmount) {
                Toast.makeText(this, getString(R.string.msg_error_tmileage_01),
                        getResources().getInteger(R.integer.toastLength)).show();
            } else if (etPassword.getText().length() < getResources().getInteger(R.integer.tmileage_pw_length)) {
                Toast.makeText(this, R.string.msg_input_tmileage_pwd,
                        getResources().getInteger(R.integer.toastLength)).show();
                etPassword.setText("");
                etPassword.requestFocus();
            } else {
                isValid = true;
            }
        }
        return isValid;
    }

    private void openLoadActivity() {
        // Joiners pay in-app with the combined id-and-password value, while others use pay method
        // "04". In both cases the password is also sent as PAY_METHOD_VAL. This screen stays open
        // behind LoadActivity.
        Intent intent = new Intent(getApplicationContext(), LoadActivity.class);
        intent.setAction("com.fenlera.load.ACTION_T_MILEAGE");
        intent.putExtra("LOAD_REQUEST_GUBUN", "1");
        intent.putExtra("WAY", "07");

        if (memberData.isTMileageJoiner()) {
            // inapp 결제
            intent.putExtra("PAY_METHOD", "");
            intent.putExtra("INAPP_PAY_MEHTOD_VAL", makeInAppPayValue());
        } else {
            intent.putExtra("PAY_METHOD", "04");
        }

        intent.putExtra("AMOUNT", selectedAmount);
        intent.putExtra("", 0);
        intent.putExtra("PAY_METHOD_VAL", getPasswordInput());
        startActivity(intent);
    }

    /**
     * Parses the URI with the intent scheme, adds a category and starts the result. Parse failures
     * are logged with their stack trace.
     */
    private void openIntentUri() {
        String uriString = "";

        Intent intent = null;
        try {
            intent = Intent.parseUri(uriString, Intent.URI_INTENT_SCHEME);
        } catch (Exception e) {
            LogHelper.e(logTag, LogHelper.printStackTraceToString(e));
        }

        intent.addCategory(GspopManager.decodeString(""));
        startActivity(intent);
    }

    private void openOutlinkBrowser() {
        // The outlink address is built from the card data's URL prefix and the combined message
        // URL constant, then opened by the app's browser manager.
        String outlinkUrl = tmoneyData.getPrifixOutlinkUrl(getApplicationContext(), ServerConstants.messageUrlCombined);
        AppManager.GetInstance(getApplicationContext()).GetMgrBrowser().GoBrowserOutlink(this, null, outlinkUrl, false);
    }

    private void showRegisterDialog() {
        RegisterDialogLeftClickListener leftClick = new RegisterDialogLeftClickListener(this);
        RegisterDialogRightClickListener rightClick = new RegisterDialogRightClickListener(this);

        // Any held dialog is dismissed first so the register dialog takes its place in the shared
        // field. Members without web-member permission get cancel and go-to-homepage buttons, and
        // the others get later and register buttons.
        if (dialog != null) {
            dialog.dismiss();
        }

        String msg;
        String btn1Caption;
        String btn2CaptionTmileage;
        if (!memberData.isWebmemberPermision()) {
            msg = getString(R.string.load_regi_homepage);
            btn1Caption = getString(R.string.btn_cancel);
            btn2CaptionTmileage = getString(R.string.btn_go_homepage);
        } else {
            msg = getString(R.string.load_regi_tmileage);
            btn1Caption = getString(R.string.btn_after);
            btn2CaptionTmileage = getString(R.string.btn_regi);
        }

        dialog = new TmoneyDialog(this, msg, leftClick, rightClick, btn1Caption, btn2CaptionTmileage);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be cancelled by back or an outside touch, so only its two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showAlertDialog(String message) {
        AlertConfirmClickListener listener = new AlertConfirmClickListener(this);
        // A new alert is built only when no dialog is held. While another dialog is still stored,
        // the message passed in is not shown.
        if (dialog == null) {
            dialog = new TmoneyDialog(this, message, listener, getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private void showServiceInfoDialog() {
        ServiceInfoConfirmClickListener listener = new ServiceInfoConfirmClickListener(this);

        // Unlike the alert, this dialog is not made uncancelable, so back can close it, but
        // outside touches cannot.
        if (dialog == null) {
            dialog = new TmoneyDialog(this, getString(R.string.load_my_t_mileage_service), listener,
                    getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void initMenu() {
        mDrawer.setContentView(R.layout.load_t_mileage_input_activity);
        mDrawer.setTouchMode(1);
        mDrawer.setDropShadowEnabled(false);

        // The drawer width comes from a value stored in MainData.
        mDrawer.setMenuSize(MainData.getInstance(getApplicationContext()).getMenuDrawer());

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar_menu);
    }

    private void initServices() {
        config = Config.getInstance(getApplicationContext());
        tmoneyData = TmoneyData.getInstance(getApplicationContext());
        memberData = MemberData.getInstance(getApplicationContext());
        serverConfig = ServerConfig.getInstance(getApplicationContext());

        // Registering this activity routes the create, parse, finish and exception callbacks of
        // every transaction back to the methods above.
        ioExecuter = new IOAsyncExecuter(getApplicationContext());
        ioExecuter.setOnIOListener(this);
    }

    private void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.title_load_t_mileage);

        // The right title button is made visible because it opens the service-info dialog.
        findViewById(R.id.btn_right).setVisibility(View.VISIBLE);

        btnLeft = (ImageButton) findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(this);
        btnRight = (ImageButton) findViewById(R.id.btn_right);
        btnRight.setOnClickListener(this);

        amountFragment = (LoadChoiceAmountFragment) getSupportFragmentManager().findFragmentById(
                R.id.fragment_load_choice_amount);
        amountFragment.disableLoadAmountBg();

        etPassword = (EditText) findViewById(R.id.et_password);
        tvUsePossibilityMileage = (TextView) findViewById(R.id.tv_use_possibility_mileage);

        btnRegi = (TextView) findViewById(R.id.btn_regi);
        btnRegi.setOnClickListener(this);
        llCashbag = (LinearLayout) findViewById(R.id.ll_cashbag);
        btnGoCashbag = (Button) findViewById(R.id.btn_go_cashbag);
        btnGoCashbag.setOnClickListener(this);

        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        btnLoad = (Button) findViewById(R.id.btn_load);
        btnLoad.setOnClickListener(this);

        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // Replaces fonts across the content view and, separately, on the title text view, using
        // the asset font named in Config.
        String font = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), font);
        fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

        TextViewFontChange titleFontChanger = new TextViewFontChange(getAssets(), font);
        titleFontChanger.replaceFonts((TextView) findViewById(R.id.tv_title));

        // Exactly one startup path runs. A pending password leaves the screen at once. Joiners
        // load their balance through transaction 3102, and others are checked through the admin
        // card-info request.
        if (memberData.isTMileageNeedPw()) {
            goPasswordSet();
        } else {
            tvMsgDetail = (TextView) findViewById(R.id.tv_msg_t_mileage_input_detail_1);
            if (memberData.isTMileageJoiner()) {
                // 2. T-Mileage가입. T-Mileage 가용금액
                tvMsgDetail.setText(R.string.load_msg_t_mileage_input_detail_1_t);
                requestUseInfo("1");
            } else {
                tvMsgDetail.setText(R.string.load_msg_t_mileage_input_detail_1_pre);
                requestCardInfo();
            }
        }
    }

    @Override
    public int getDragMode() {
        // The drawer is dragged with the whole window and opens from the start edge.
        return MenuDrawer.MENU_DRAG_WINDOW;
    }

    @Override
    public Position getDrawerPosition() {
        return Position.START;
    }
}
