/*
 * Builds the settings screen inside a side-menu drawer and sends each of its buttons to the
 * matching screen, dialog or server call. onCreate puts the layout into the drawer, reads the
 * member, card and menu-size singletons, and shows or hides rows depending on membership and
 * whether an email is stored. It then asks for the simple-setup status and subscribes to admin
 * card info. One shared click listener dispatches on the view id: the lock toggle saves its flag
 * locally, calls the server and rolls back on error, and the lock-password reset flows through the
 * member callbacks, guided by isCmdQueryMember. The simple-setup response decides which fragment
 * fills the fragment area, and onResume and onRestart refresh the rows that depend on member data.
 */
package com.fenlera.svc.settings.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.fenlera.R;
import com.fenlera.activity.IdRegistActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.GCMInstance;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0025Instance;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;
import com.fenlera.svc.apply.webmember.activity.WebMemberTmileagePwdSetActivity;
import com.fenlera.svc.customercenter.version.activity.VersionActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.load.prepaid.activity.AutoLoadCardRegiInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMyInfoActivity;
import com.fenlera.svc.settings.idpasswordchange.activity.IdPasswordChangeSettingActivity;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenChangeActivity;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenInsertActivity;
import com.fenlera.svc.settings.push.activity.PushSettingActivity;
import com.fenlera.svc.settings.smspasswordchange.activity.SmsPasswordChangeSettingActivity;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.AdminManager;
import unnamed.AdminResultPrefs;
import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.SetupInfoStore;
import unnamed.SimpleSetupReceiveFragment2;
import unnamed.SimpleSetupSendFragment;
import unnamed.SoftKeyboard;
import unnamed.ThemedDialog;
import com.fenlera.preferences.TmoneyData;
import unnamed.TmoneySettingDialog;
import unnamed.ViewHelper;

/**
 * 설정
 *
 */
public class SettingMainActivity extends LeftAllMenuActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, GCMInstance.OnServerUtilitiesListener {

    /**
     * Tag for every ReflectiveLogger call in this class; it is taken from the runtime class, so a
     * subclass would log under its own simple name.
     */
    private final String logTag = this.getClass().getSimpleName();

    ImageButton btn_left;
    /**
     * Simple-setup section; CallSimpleSetup shows or hides it together with divider5.
     */
    LinearLayout llSettingSimpleSetup;  // 간편설정

    /**
     * Shows the member email only when MemberData.hasEmail() is true; onCreate and onRestart both
     * toggle its visibility and text.
     */
    TextView et_email;  //임시 비밀번호 결과를 받을 이메일주소
    TextView tv_title;

    /**
     * Lock on/off switch. Each onResume sets its checked state from SettingsData.getLockApp(), and
     * the click handler writes it back before the server call.
     */
    ToggleButton btn_setting_lockscreen;
    Button btn_setting_info_id_reg;  //등록자보기
    Button btn_setting_lock_id_reg; //등록자보기
    Button btn_setting_password_change; //잠금번호 변경
    Button btn_setting_password_find; //잠금번호 찾기
    Button btn_setting_idpassword_change;  //ID/PW 변경
    Button btn_setting_idpassword_find;  //ID/PW 찾기
    Button btn_setting_tmileage_use_idpassword_find; //Tmileage 연동 ID/PW 찾기
    Button btn_setting_push;  //푸시발송 설정
    Button btn_setting_auto_charge;  //자동 충전 설정
    Button btn_transportation_setting; //교통카드 정지 및 등록
    Button btn_setting_version;  //버전정보
    /**
     * Expands and collapses ly_submenu_lock, swapping the arrow icon and the divider layout.
     */
    Button btn_menu_lock_extension; //잠금 번호 설정 더보기
    /**
     * Expands and collapses ly_submenu_idnpass; onCreate also opens it when the screen starts with
     * the SettingOpenPassword extra.
     */
    Button btn_menu_idnpass_extension;//비밀번호 설정

    LinearLayout linear_setting_lockscreen_on;
    LinearLayout linear_setting_lockscreen_off;
    LinearLayout linear_setting_transportation_cancle;
    LinearLayout linear_setting_password_change;
    LinearLayout linear_setting_password_find;
    LinearLayout linear_setting_idpassword_change;
    LinearLayout linear_setting_idpassword_find;
    LinearLayout linear_setting_tmileage_use_idpassword_find;
    LinearLayout ly_submenu_lock;
    LinearLayout ly_submenu_idnpass;

    /**
     * View-state codes that onReceivedSimpleSetupInfoResult stores in mSimpleSetupViewCheck: 0
     * when only the default row shows, 1 when the receive fragment is placed, 2 when the send
     * fragment is placed.
     */
    public final int SIMPLE_SETUP_MAIN = 0;
    public final int GET_SIMPLE_SETUP = 1;
    public final int SEND_SIMPLE_SETUP = 2;
    /**
     * Sent as the "GiftStartTabIndex" extra when the transportation button opens GiftMainActivity;
     * fragmentPointMove sends tab 0 instead.
     */
    public static final int TAB_GIFT_SIMPLE_SETUP = 3;


    /**
     * Starts at SIMPLE_SETUP_MAIN and is set again on each successful simple-setup response.
     */
    int mSimpleSetupViewCheck=SIMPLE_SETUP_MAIN;
    /**
     * Turned red in onCreate when the screen opens with SettingOpenPassword. While isOpenPassword
     * stays true, any later click turns it back to dark grey.
     */
    TextView tvTmileageIdpasswordFind;

    RelativeLayout relative_setting_transportation_cancle;

    /**
     * Assigned in onResume, not onCreate. The lock toggle branch relies on it, which works because
     * onResume always runs before the user can click.
     */
    private SettingsData lockScreenSetting;
    private MemberData mMemberData;
    /**
     * Supplies the drawer menu width read in gnbSetting.
     */
    private MainData menuSizeProvider;

    /**
     * Shared loading dialog. onCreate creates it with empty text for simple-setup requests, and
     * the lock toggle replaces it with a saving dialog. Both simple-setup callbacks dismiss
     * whichever instance the field holds at that moment.
     */
    private LoadingDialog3 mTmoneyProgressDialog;

    /**
     * Holds the current lock-password dialog. The listener fields below dismiss it through this
     * field, so each new dialog must be stored here before it is shown.
     */
    private TmoneySettingDialog tmoneySettingDialog;
    /**
     * Auto-charge choice popup; each of its four listeners dismisses it first.
     */
    private ThemedDialog autoChargePopDialog;    //자동충전 설정 팝업

    /**
     * Recreated on each simple-setup response that selects it, and also stored in fragment so
     * fragmentReload can re-commit it.
     */
    SimpleSetupSendFragment mFrgSimpleSetupSend;
    SimpleSetupReceiveFragment2 mFrgSimpleSetupGet;

    /**
     * Created once in onCreate with this activity as listener, so member results come back through
     * onReceivedMemberInfoResult and onReceivedMemberError.
     */
    MemberInfoInterface mMemberInfoInterface;
    /**
     * One request object reused for both the lock-password reset and the member query calls.
     */
    MemberInfoRequestData mMemberInfoRequestData;

    /**
     * Last fragment placed into framelayout_fragment_area. It stays null until a simple-setup
     * response has chosen a receive or send fragment.
     */
    Fragment fragment = null;
    /**
     * Shared Intent field. Several click branches fill it and then start it, and the final else
     * branch of the click handler starts whatever it holds, so every id routed there must set it
     * first.
     */
    Intent intent;

    /**
     * Tells onReceivedMemberError which dialog to build: true after a member query was sent, false
     * after a lock-password reset was sent.
     */
    private boolean isCmdQueryMember;  //회원정보조회
    /**
     * Read from the "SettingOpenPassword" extra; when true, onCreate opens the ID/password submenu
     * with the T-mileage row highlighted.
     */
    private boolean isOpenPassword;

    /**
     * Kept in a field so the inner listener in showFailDialog can dismiss it.
     */
    private ConfirmDialog failDialog;
    /**
     * TmoneyData singleton. It provides the card type, registration and block flags, the
     * auto-charge feature flag, and the card and phone numbers sent in simple-setup requests.
     */
    private TmoneyData cardInfo;

    /**
     * Single click listener for every button on the screen. Because it dispatches on the view id,
     * a new button needs both a branch here and a setOnClickListener(Onclick) call in onCreate.
     */
    View.OnClickListener Onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Ignores the click when SoftKeyboard.isClickAllowed() refuses it, before any state
            // changes, including the highlight reset below.
            if(!SoftKeyboard.isClickAllowed())
                return;

            // This local shadows the intent field. Branches that assign
            // SettingMainActivity.this.intent write the field, and the rest only use this local.
            Intent intent;

            int btn_id = v.getId();
            // Any click clears the red highlight that onCreate set when the screen opened with
            // SettingOpenPassword.
            if (isOpenPassword)
                tvTmileageIdpasswordFind.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.common_darkgreycolor));

            if(btn_id == R.id.btn_left){
                // The header's left button opens the side menu drawer.
                mDrawer.openMenu();

            }else if(btn_id == R.id.btn_setting_password_change){
                // - 잠금번호 변경
                intent = new Intent(getApplicationContext(), LockScreenChangeActivity.class);
                SettingMainActivity.this.intent = intent;
                startActivity(SettingMainActivity.this.intent);

            }else if(btn_id == R.id.btn_setting_idpassword_change){
                SettingMainActivity.this.intent = new Intent(getApplicationContext(),
                        IdPasswordChangeSettingActivity.class);
                startActivity(SettingMainActivity.this.intent);

            }else if(btn_id == R.id.btn_setting_password_find){
                /* 잠금번호 찾기 버튼을 선택한 경우
                 *
                 * 발송 버튼과 취소 버튼이 있는 팝업을 띄어 준다.
                 */

                if(tmoneySettingDialog != null ){
                    // Closes a dialog left over from an earlier tap, so only one lock-password
                    // dialog is showing at a time.
                    tmoneySettingDialog.dismiss();
                }

                // The message joins two string resources around the member ID. Cancel only
                // dismisses, while Send runs DialogLockEmailSendListner, which asks the server to
                // reset the lock password.
                tmoneySettingDialog = new TmoneySettingDialog(v.getContext(),
                        getString(R.string.msg_setting_id_reg_descript_1) + mMemberData.getMemberId() + getString(R.string.msg_setting_id_reg_descript_2),
                        DialogCancelListner,
                        DialogLockEmailSendListner,
                        getString(R.string.btn_cancel),
                        getString(R.string.send));
                tmoneySettingDialog.setCanceledOnTouchOutside(false);
                tmoneySettingDialog.show();

                /* ID/PW 찾기를 선택한 경우
                 *  '회원가입 정보가 있는 경우'
                 * -  ID/PW 찾기 모바일 페이지 호출
                 */
            }else if(btn_id == R.id.btn_setting_idpassword_find){
                // Joined members get the web ID/password page with REQ_TYPE 2 and
                // WebmemberReturnMain false. Everyone else goes to the SMS-based change screen
                // with the forward slide animation.
                if(mMemberData.isJoined()){
                    intent = new Intent(getApplicationContext(), WebMemberActivity.class);
                    intent.putExtra("REQ_TYPE", 2);
                    intent.putExtra("WebmemberReturnMain", false);
                    startActivity(intent);

                }
                else{
                    SettingMainActivity.this.intent = new Intent(getApplicationContext(), SmsPasswordChangeSettingActivity.class);
                    startActivity(SettingMainActivity.this.intent);
                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

                }

            }
            else if(btn_id == R.id.btn_setting_tmileage_use_idpassword_find){
                // Tmileage 연동 ID/PW 찾기

                intent = new Intent(getApplicationContext(), WebMemberTmileagePwdSetActivity.class);
                // "WEBMEMBER_GUBUN" is sent as the string "2", not as an int.
                intent.putExtra("WEBMEMBER_GUBUN", "2");
                startActivity(intent);

            }else if(btn_id == R.id.btn_menu_lock_extension){
                /*잠금번호 설정 메뉴 더보기
                 *- 펼쳐볼수있도록 화살표아이콘,하위 메뉴 UI 구현
                 */
                if (ly_submenu_lock.getVisibility() == View.GONE) {
                    // Expanding takes four steps: the up arrow is set, the divider is inset 19dp
                    // on each side through expandDivider(false), the content divider is shown, and
                    // the submenu becomes visible.
                    btn_menu_lock_extension.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_notice_arrow_up, 0);
                    expandDivider(SettingMainActivity.this.findViewById(R.id.divider1), false);
                    showContentDivider(SettingMainActivity.this.findViewById(R.id.contentDivider1), false);
                    ly_submenu_lock.setVisibility(View.VISIBLE);

                }
                //펼쳐져 있으면 접기
                else {
                    // Collapsing undoes the same four steps: the down arrow, a full-width divider,
                    // a hidden content divider and a hidden submenu.
                    btn_menu_lock_extension.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_notice_arrow_down, 0);
                    expandDivider(SettingMainActivity.this.findViewById(R.id.divider1), true);
                    showContentDivider(SettingMainActivity.this.findViewById(R.id.contentDivider1), true);
                    ly_submenu_lock.setVisibility(View.GONE);
                }

            }else if(btn_id == R.id.btn_menu_idnpass_extension){
                if (ly_submenu_idnpass.getVisibility() == View.GONE) {
                    btn_menu_idnpass_extension.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_notice_arrow_up, 0);

                    expandDivider(SettingMainActivity.this.findViewById(R.id.divider2), false);
                    showContentDivider(SettingMainActivity.this.findViewById(R.id.contentDivider2), false);
                    ly_submenu_idnpass.setVisibility(View.VISIBLE);

                    // Each time the submenu opens, the T-mileage row's visibility is checked again
                    // against isJoined, so it follows membership changes made while the activity
                    // lived.
                    setTMileageUI();
                }
                //펼쳐져 있으면 접기
                else {
                    btn_menu_idnpass_extension.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_notice_arrow_down, 0);
                    expandDivider(SettingMainActivity.this.findViewById(R.id.divider2), true);
                    showContentDivider(SettingMainActivity.this.findViewById(R.id.contentDivider2), true);
                    ly_submenu_idnpass.setVisibility(View.GONE);
                }

            }else if(btn_id == R.id.btn_setting_lockscreen){
                /*
                * - 잠금 설정 ON/OFF 여부
                 */
                if (mMemberData.getLockPassword().trim().length() < 1) {
                    SettingMainActivity.this.intent = new Intent(getApplicationContext(),
                            LockScreenInsertActivity.class);
                    startActivity(SettingMainActivity.this.intent);
                    btn_setting_lockscreen.setChecked(false);
                } else {

                    // The local flag is written before the server call. On failure the toggle and
                    // the flag are flipped back and a toast is shown. On success only the loading
                    // dialog closes.
                    lockScreenSetting.setLockApp(btn_setting_lockscreen.isChecked());

                    // Replaces the shared dialog with one showing the saving text. Back presses
                    // and outside touches cannot dismiss it, so it stays up until one of the
                    // callbacks below dismisses it.
                    mTmoneyProgressDialog = new LoadingDialog3(SettingMainActivity.this, getString(R.string.indicator_saving));
                    mTmoneyProgressDialog.setCancelable(false);
                    mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
                    if (mTmoneyProgressDialog != null && !mTmoneyProgressDialog.isShowing()) {
                        mTmoneyProgressDialog.show();
                    }

                    // The new checked state is the argument to execute. Success only closes the
                    // dialog, because the local flag was already written.
                    new MBR0025Instance(getApplicationContext(), new APIInstance.OnConnectionListener() {
                        @Override
                        public void onConnectionSuccess(String uri, ResponseDTO responseDTO) {
                            mTmoneyProgressDialog.dismiss();
                        }

                        @Override
                        public void onConnectionError(APIConstants.$EAPI_CONST error, String errMsg, String uri) {
                            mTmoneyProgressDialog.dismiss();
                            // Rollback example: the user taps the toggle from off to on and the
                            // call fails, so the toggle is set back to off and SettingsData is
                            // rewritten from it as off, matching the state before the tap.
                            btn_setting_lockscreen.setChecked(!btn_setting_lockscreen.isChecked());
                            lockScreenSetting.setLockApp(btn_setting_lockscreen.isChecked());
                            AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.setting_lockscreen_set_error));
                        }
                    }).execute(btn_setting_lockscreen.isChecked());
                }
            }else if(btn_id == R.id.btn_setting_auto_charge){
                // There are three outcomes. If the card type allows loading,
                // LoadMethodChoiceActivity opens directly. If it does not but the card is
                // registered, LoadMyInfoActivity is stored in the field and started after the
                // inner if. Otherwise a dialog is shown.
                if(cardInfo.isLoadAllowed(cardInfo.getCardType())){
                    intent = new Intent(getApplicationContext(),
                            LoadMethodChoiceActivity.class);
                    startActivity(intent);
                }else{
                    if(cardInfo.isCardRegistered()){
                        SettingMainActivity.this.intent = new Intent(getApplicationContext(),
                                LoadMyInfoActivity.class);

                    }else{
                        // A blocked simple setup sends the user to the partner dialog. If it is
                        // not blocked, the user gets the popup offering card registration, a
                        // phone-load notice or named registration.
                        if(cardInfo.isSimpleSetupBlocked()) {
                            showDialogAndGotoPartner();
                        }else{
                            autoChargePopDialog = new ThemedDialog(v.getContext(),
                                LeftPopListner,
                                MiddlePopListner,
                                RightPopListner,
                                ClosePopListner);

                            autoChargePopDialog.setCanceledOnTouchOutside(false);
                            autoChargePopDialog.show();
                        }
                        // Returns so the shared start below is skipped, because no intent was
                        // prepared on the dialog paths.
                        return;
                    }
                    startActivity(SettingMainActivity.this.intent);
                }

            }else if(btn_id == R.id.btn_setting_version){
                intent = new Intent(getApplicationContext(),
                        VersionActivity.class);
                startActivity(intent);
            }else{
                // The remaining ids share one start with the forward slide animation, and each
                // sets the intent field before reaching it.
                if(btn_id == R.id.btn_setting_push){
                    // 푸시설정
                    intent = new Intent(getApplicationContext(),
                            PushSettingActivity.class);
                    SettingMainActivity.this.intent = intent;
                }else if(btn_id == R.id.btn_transportation_setting){
                    intent = new Intent(getApplicationContext(),
                            GiftMainActivity.class);


                    // Opens the gift screen on the simple-setup tab (index 3) instead of its
                    // default tab.
                    intent.putExtra("GiftStartTabIndex", TAB_GIFT_SIMPLE_SETUP);


                    SettingMainActivity.this.intent = intent;

                }else if(btn_id == R.id.btn_setting_lock_id_reg){
                    // The lock-section and info-section registration buttons both open
                    // IdRegistActivity.
                    intent = new Intent(getApplicationContext(),
                            IdRegistActivity.class);
                    SettingMainActivity.this.intent = intent;
                }else if(btn_id == R.id.btn_setting_info_id_reg){
                    intent = new Intent(getApplicationContext(),
                            IdRegistActivity.class);
                    SettingMainActivity.this.intent = intent;
                }

                startActivity(SettingMainActivity.this.intent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            }

        }
    };

    /**
     * 간편설정 호출
     */
    private void CallSimpleSetup()
    {

        // When simple setup is blocked, the section and divider5 are hidden and no request is
        // sent. Otherwise both are shown and requestSimpleSetupInfo runs, which also shows the
        // loading dialog.
        if(cardInfo.isSimpleSetupBlocked()){
            llSettingSimpleSetup.setVisibility(View.GONE);  //간편설정 UI 감춤
            findViewById(R.id.divider5).setVisibility(View.GONE);
        }else{
            llSettingSimpleSetup.setVisibility(View.VISIBLE);
            findViewById(R.id.divider5).setVisibility(View.VISIBLE);
            requestSimpleSetupInfo();
        }
    }
    /**
     * TypedValue.applyDimension multiplies dp by the display density, and the int cast truncates.
     * For example, 19dp at density 2.625 gives 49.875, which becomes 49px; 1dp at density 1.5
     * gives 1.5, which becomes 1px.
     */
    private int dpToPixel(int dp)
    {
        Resources r = getApplicationContext().getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        int pixel = (int) px;
        return pixel;
    }


    /**
     * Runs on each emission of the AdminManager subscription made in onCreate. The label is chosen
     * from AdminResultPrefs.isDeductionYnMatch(): btn_regist when it matches, btn_not_regi
     * otherwise. The method is declared to throw Exception so it fits as the method reference
     * passed to subscribe.
     */
    private void updateSubstractionYn(Boolean isDeductionUpdate) throws Exception {
        TextView substraction_yn = (TextView) findViewById(R.id.tv_substraction_yn);

        AdminResultPrefs prefs = AdminResultPrefs.getInstance(getApplicationContext());
        int substraction_yn_text = prefs.isDeductionYnMatch() ?
                R.string.btn_regist : R.string.btn_not_regi;

        substraction_yn.setText(substraction_yn_text);
    }


    /**
     * Retry button of the member-query error dialog. It sends the member query again and keeps
     * isCmdQueryMember true, so another failure shows this same retry dialog.
     */
    private View.OnClickListener DialogQueryMemberListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tmoneySettingDialog.dismiss();
            isCmdQueryMember = true;
            mMemberInfoInterface.requestCheckMemberQueryMember(mMemberInfoRequestData);
        }
    };

    /**
     * Dismiss-only handler shared by the lock-password prompt and the generic error dialogs.
     */
    private View.OnClickListener DialogCancelListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tmoneySettingDialog.dismiss();

        }
    };


    /**
     * Marks the pending call as a reset, not a query, before sending it, so an error in reply
     * shows the generic retry message instead of the query-retry dialog.
     */
    private View.OnClickListener DialogLockEmailSendListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tmoneySettingDialog.dismiss();
            isCmdQueryMember = false;
            mMemberInfoInterface.requestMemberLockPasswordReset(mMemberInfoRequestData);

        }
    };
    /**
     * Close button of the auto-charge popup; it dismisses without navigating.
     */
    private View.OnClickListener ClosePopListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            autoChargePopDialog.dismiss();
        }
    };

    /**
     * Left choice: opens auto-charge card registration after closing the popup.
     */
    private View.OnClickListener LeftPopListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Dialog 닫기
            autoChargePopDialog.dismiss();

            // 자동충전 카드 등록 화면 이동
            SettingMainActivity.this.intent = new Intent(getApplicationContext(), AutoLoadCardRegiInputActivity.class);
            startActivity(SettingMainActivity.this.intent);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        }
    };

    /**
     * Middle choice: only shows the auto-charge phone notice as a short toast.
     */
    private View.OnClickListener MiddlePopListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Dialog 닫기
            autoChargePopDialog.dismiss();

            Toast.makeText(SettingMainActivity.this, getString(R.string.str_err_autocharge_phone), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Right choice: opens IdRegistActivity after closing the popup.
     */
    private View.OnClickListener RightPopListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Dialog 닫기
            autoChargePopDialog.dismiss();

            // 기명화 화면 이동
            SettingMainActivity.this.intent = new Intent(getApplicationContext(), IdRegistActivity.class);
            startActivity(SettingMainActivity.this.intent);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        }
    };

    /**
     * Required by GCMInstance.OnServerUtilitiesListener; the result is not used here.
     */
    @Override
    public void OnServerUtilitiesResult(boolean isSendInfo) {
    }


    /**
     * Opens the gift screen on tab 0 and passes the given phone number as
     * "GiftTelNoforSimpleSetup".
     */
    public void fragmentPointMove(String mPhoneNumber){
        intent = new Intent(getApplicationContext(), GiftMainActivity.class);
        intent.putExtra("GiftStartTabIndex", 0);
        intent.putExtra("GiftTelNoforSimpleSetup", mPhoneNumber);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    }

    /**
     * Re-commits the stored fragment into the fragment area, so it depends on a simple-setup
     * response having set fragment first.
     */
    public void fragmentReload(){
        FragmentManager fm = getSupportFragmentManager();
        int fragmentViewId = R.id.framelayout_fragment_area;
        fm.beginTransaction().replace(fragmentViewId, fragment ).commit();
    }

    /**
     * Asks for the simple-setup status again; the response then picks and places the fragment
     * afresh.
     */
    public void fragmentReset(){
        requestSimpleSetupInfo();
    }

    @Override
    protected int getDragMode() {
        return 1;
    }
    /**
     * Attaches the drawer to the start edge of the screen.
     */
    @Override
    protected Position getDrawerPosition() {
        return Position.START;
    }

    /**
     * Sliding Menu 설정
     */
    public void gnbSetting() {

        // Puts the screen layout inside the drawer. Every findViewById in onCreate depends on this
        // having run first.
        mDrawer.setContentView(R.layout.setting_main_activity);
        mDrawer.setTouchMode(1);
        mDrawer.setDropShadowEnabled(false);
        mDrawer.setMenuSize(menuSizeProvider.getMenuSize());
    }

    @Override
    public void onBackPressed() {
        //기존 Drawer가 열려있는 경우, Drawer를 닫아줍니다.
        if(mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN){
            // Back first closes an open drawer. Only a fully closed drawer finishes this screen
            // and returns to MainActivity with the backward animation, and in any other drawer
            // state back does nothing.
            mDrawer.closeMenu();
        }else if(mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED){
            finish();
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Defaults to false when the extra is absent.
        isOpenPassword = intent.getBooleanExtra("SettingOpenPassword", false);
        mMemberData = MemberData.getInstance(getApplicationContext());
        cardInfo = TmoneyData.getInstance(getApplicationContext());
        menuSizeProvider = MainData.getInstance(getApplicationContext());

        // Passing this activity as the listener routes member results to the callbacks in this
        // class.
        mMemberInfoInterface = new MemberInfoInterface(getApplicationContext(),SettingMainActivity.this);
        mMemberInfoRequestData = new MemberInfoRequestData();
        // Must come before the view lookups below, because it installs the layout those lookups
        // search.
        gnbSetting();

        // Empty-text loading dialog used by requestSimpleSetupInfo until a lock toggle replaces
        // it.
        mTmoneyProgressDialog = new LoadingDialog3(this, "");
        mTmoneyProgressDialog.setCanceledOnTouchOutside(false);
        mTmoneyProgressDialog.setCancelable(false);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(R.string.category_setting);

        btn_left = (ImageButton)findViewById(R.id.btn_left);
        btn_left.setOnClickListener(Onclick);

        btn_menu_lock_extension = (Button) findViewById(R.id.btn_menu_lock_extension) ;
        btn_menu_lock_extension.setOnClickListener(Onclick);
        ly_submenu_lock = (LinearLayout) findViewById(R.id.ly_submenu_lock);

        btn_menu_idnpass_extension = (Button) findViewById(R.id.btn_menu_idnpass_extension) ;
        btn_menu_idnpass_extension.setOnClickListener(Onclick);
        ly_submenu_idnpass = (LinearLayout) findViewById(R.id.ly_submenu_idnpass);

        et_email = (TextView) findViewById(R.id.et_email);
        btn_setting_lockscreen = (ToggleButton) findViewById(R.id.btn_setting_lockscreen);
        btn_setting_password_change = (Button) findViewById(R.id.btn_setting_password_change);
        btn_setting_lock_id_reg = (Button) findViewById(R.id.btn_setting_lock_id_reg);
        btn_setting_info_id_reg = (Button) findViewById(R.id.btn_setting_info_id_reg);
        btn_setting_password_find = (Button) findViewById(R.id.btn_setting_password_find);
        btn_setting_idpassword_change = (Button) findViewById(R.id.btn_setting_idpassword_change);
        btn_setting_idpassword_find = (Button) findViewById(R.id.btn_setting_idpassword_find);
        btn_setting_tmileage_use_idpassword_find = (Button) findViewById(R.id.btn_setting_tmileage_use_idpassword_find);
        btn_setting_push = (Button) findViewById(R.id.btn_setting_push);
        // The push label is built from an HTML string resource, so its markup shows as styled
        // text.
        btn_setting_push.setText(AppUiHelper.getInstance().toHtmlSpanned(getString(R.string.setting_push_new)));
        btn_setting_auto_charge = (Button) findViewById(R.id.btn_setting_auto_charge);
        btn_transportation_setting = (Button) findViewById(R.id.btn_transportation_setting);
        btn_setting_version = (Button) findViewById(R.id.btn_setting_version);

        linear_setting_lockscreen_on = (LinearLayout) findViewById(R.id.linear_setting_lockscreen_on);
        linear_setting_lockscreen_off = (LinearLayout) findViewById(R.id.linear_setting_lockscreen_off);
        llSettingSimpleSetup = (LinearLayout) findViewById(R.id.llSettingSimpleSetup);
        linear_setting_transportation_cancle = (LinearLayout) findViewById(R.id.linear_setting_transportation_cancle);
        linear_setting_password_change = (LinearLayout) findViewById(R.id.linear_setting_password_change);
        linear_setting_password_find = (LinearLayout) findViewById(R.id.linear_setting_password_find);
        linear_setting_idpassword_change = (LinearLayout) findViewById(R.id.linear_setting_idpassword_change);
        linear_setting_idpassword_find = (LinearLayout) findViewById(R.id.linear_setting_idpassword_find);
        linear_setting_tmileage_use_idpassword_find =  (LinearLayout)findViewById(R.id.linear_setting_tmileage_use_idpassword_find);
        tvTmileageIdpasswordFind = (TextView)findViewById(R.id.tv_tmileage_use_idpassword_find);

        relative_setting_transportation_cancle = (RelativeLayout) findViewById(R.id.relative_setting_transportation_cancle);

        //이벤트 설정
        btn_setting_lockscreen.setOnClickListener(Onclick);
        btn_setting_password_change.setOnClickListener(Onclick);
        btn_setting_lock_id_reg.setOnClickListener(Onclick);
        btn_setting_info_id_reg.setOnClickListener(Onclick);
        btn_setting_password_find.setOnClickListener(Onclick);
        btn_setting_auto_charge.setOnClickListener(Onclick);
        btn_setting_idpassword_change.setOnClickListener(Onclick);
        btn_setting_idpassword_find.setOnClickListener(Onclick);
        btn_setting_tmileage_use_idpassword_find.setOnClickListener(Onclick);
        btn_setting_push.setOnClickListener(Onclick);
        btn_transportation_setting.setOnClickListener(Onclick);
        btn_setting_version.setOnClickListener(Onclick);

        // Joined members see the service password-find wording on the ID/password find button.
        if (mMemberData.isJoined()) {
            btn_setting_idpassword_find.setText(R.string.service_password_find);  // 문구 변경
        }

        //임시 비밀번호 결과를 받을 이메일주소
        if (mMemberData.hasEmail()) {
            // With an email stored, the registration buttons are hidden and the lock and
            // ID/password rows are shown. onResume later decides the lock-password change and find
            // rows.
            et_email.setVisibility(View.VISIBLE);

            btn_setting_lock_id_reg.setVisibility(View.GONE);  //등록하기
            btn_setting_info_id_reg.setVisibility(View.GONE);  //등록자 보기
            linear_setting_lockscreen_on.setVisibility(View.VISIBLE);  //잠금설정
            linear_setting_lockscreen_off.setVisibility(View.GONE);
            et_email.setText(mMemberData.getEmail());

            linear_setting_idpassword_change.setVisibility(View.VISIBLE);  // ID/PW 변경
            linear_setting_idpassword_find.setVisibility(View.VISIBLE);  // ID/PW 찾기

        } else {
            // Without an email, the lock section falls back to its "off" layout with registration
            // buttons, and every password-related row is hidden.
            et_email.setVisibility(View.GONE);
            btn_setting_lock_id_reg.setVisibility(View.VISIBLE);
            btn_setting_info_id_reg.setVisibility(View.VISIBLE);
            linear_setting_lockscreen_on.setVisibility(View.GONE);
            linear_setting_lockscreen_off.setVisibility(View.VISIBLE);  //잠금설정
            linear_setting_password_change.setVisibility(View.GONE);  // 잠금번호 변경
            linear_setting_password_find.setVisibility(View.GONE);  // 잠금번호 찾기
            linear_setting_idpassword_change.setVisibility(View.GONE);  // ID/PW 변경
            linear_setting_idpassword_find.setVisibility(View.GONE);  // ID/PW 찾기
        }

        // T-mileage row visibility follows isJoined and is applied after the email branch.
        setTMileageUI();

        //간편설정 호출
        CallSimpleSetup();

        // When the AUTO_CHARGE feature flag is set, the auto-charge button and divider3 are
        // hidden; otherwise both show.
        if (cardInfo.isFeatureEnabled(TmoneyData.FeatureFlag.AUTO_CHARGE)) {
            btn_setting_auto_charge.setVisibility(View.GONE);
            findViewById(R.id.divider3).setVisibility(View.GONE);
        } else {
            btn_setting_auto_charge.setVisibility(View.VISIBLE);
            findViewById(R.id.divider3).setVisibility(View.VISIBLE);
        }

        TextView join_yn = (TextView) findViewById(R.id.tv_join_yn);
        join_yn.setText(mMemberData.isJoined() ?  // 공통 회원 or 아님
                R.string.join : R.string.non_join);

        // The subscription is handed to addDisposable when it starts, and each card-info emission
        // refreshes the deduction label through updateSubstractionYn.
        AdminManager.getInstance()
                .getCardInfoSubject()
                .doOnSubscribe(this::addDisposable)
                .subscribe(this::updateSubstractionYn);

        Intent menuIntent = getIntent();
        String menu = menuIntent.getStringExtra("menu");
        // A "menu" extra equal to "traffic" opens the push settings screen right away on top of
        // this one. TextUtils.equals treats a missing extra as no match.
        if (TextUtils.equals(menu, "traffic")) {
            this.intent = new Intent(getApplicationContext(), PushSettingActivity.class);
            startActivity(this.intent);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        }

        if (isOpenPassword) {
            // Opens the ID/password submenu already expanded and highlights the T-mileage find row
            // in red; the next click resets the highlight.
            btn_menu_idnpass_extension.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_up, 0);
            ly_submenu_idnpass.setVisibility(View.VISIBLE);

            int color = ContextCompat.getColor(getApplicationContext(), R.color.color_red);
            tvTmileageIdpasswordFind.setTextColor(color);
            findViewById(R.id.contentDivider2).setVisibility(View.VISIBLE);
        }

        // Applies ViewHelper styling to the whole content tree once all visibility and text
        // changes are done.
        ViewHelper viewHelper = ViewHelper.getInstance(this);
        viewHelper.applyStyleTo((ViewGroup) findViewById(android.R.id.content));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Shows the T-mileage ID/password find row only for joined members.
     */
    private void setTMileageUI()
    {
        if (mMemberData.isJoined()) {
            linear_setting_tmileage_use_idpassword_find.setVisibility(View.VISIBLE);
        } else {
            linear_setting_tmileage_use_idpassword_find.setVisibility(View.GONE);
        }
    }

    /**
     * The flag works in reverse: isExpand false shows the divider, and true hides it.
     */
    private void showContentDivider(View v, boolean isExpand)
    {
        if (!isExpand) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the divider's layout params with fresh 1dp-high LinearLayout params. isExpand true
     * gives zero margins and false gives 19dp left and right margins, about 49px each at density
     * 2.625.
     */
    private void expandDivider(View divider, boolean isExpand)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPixel(1));
        if (isExpand) {
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(dpToPixel(19), 0, dpToPixel(19), 0);
        }
        divider.setLayoutParams(params);
    }

    @Override
    protected void onResume() {
        // Refreshes state on every return to the screen, including after the lock-password insert
        // or change screens.
        super.onResume();
        // 잠금설정 유무
        lockScreenSetting = SettingsData.getInstance(this);
        // The toggle always reflects the stored flag, so any unsaved visual change is overwritten
        // here.
        btn_setting_lockscreen.setChecked(lockScreenSetting.getLockApp());

        //잠금 비밀번호 설정유무 확인
        if (mMemberData.getLockPassword().length() < 1) {
            // 미설정
            linear_setting_password_change.setVisibility(View.GONE);
            linear_setting_password_find.setVisibility(View.GONE);
        } else {
            // Because onResume runs after onCreate and onRestart, these two rows follow only
            // whether a lock password exists, overriding the email-based branches there.
            linear_setting_password_change.setVisibility(View.VISIBLE);
            linear_setting_password_find.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 간편설정 정보 요청
     */
    public void requestSimpleSetupInfo() {
        // Sends the card and phone numbers from TmoneyData as the member card and telephone fields
        // of the request.
        SimpleSetupInfoRequestData mSimpleSetupInfoRequestData = new SimpleSetupInfoRequestData();

        String strCardNumber = cardInfo.getCardNumber();
        String strPhoneNumber = cardInfo.getPhoneNumber();

        ReflectiveLogger.logPair(logTag, new StringBuilder()
            .append("strCardNumber = ").append(strCardNumber)
            .append(" strPhoneNumber = ").append(strPhoneNumber)
            .toString());

        mSimpleSetupInfoRequestData.setMemberCardNo(strCardNumber);
        mSimpleSetupInfoRequestData.setMemberTelNo(strPhoneNumber);

        SimpleSetupInfoInterface infoResponse = new SimpleSetupInfoInterface(getApplicationContext(), this);
        // The request runs through SimpleSetupInfoInterface with this activity as listener. Its
        // answer arrives in onReceivedSimpleSetupInfoResult or onReceivedSimpleSetupInfoError, and
        // both dismiss the dialog shown next.
        infoResponse.requestMyStatus(mSimpleSetupInfoRequestData);

        // Shows the loading dialog after the request has been started.
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.show();
        }
    }

    /**
     * A null message falls back to the network/server failure text; the dialog has a single
     * confirm button that only dismisses it.
     */
    private void showFailDialog(String message) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failDialog.dismiss();
            }
        };

        String failMessage = message != null ? message : getString(R.string.msg_err_network_server_failure_callcenter);
        failDialog = new ConfirmDialog(SettingMainActivity.this, failMessage, onClickListener, getString(R.string.btn_check));
        failDialog.setCanceledOnTouchOutside(false);
        failDialog.show();
    }

    @Override
    public void onReceivedMemberError(String code, String message) {
        // After a failed member query, the dialog's button runs DialogQueryMemberListner, which
        // retries the query. After a failed reset, the button only dismisses.
        if (isCmdQueryMember) {
            ReflectiveLogger.logPair(logTag, ("//////getLockPassword Retry"));
            tmoneySettingDialog = new TmoneySettingDialog(SettingMainActivity.this,
                getString(R.string.service_join_id_lost_password_to_email_error),
                DialogQueryMemberListner,
                getString(R.string.btn_check));
            tmoneySettingDialog.setCanceledOnTouchOutside(false);
            tmoneySettingDialog.show();
        } else {
            tmoneySettingDialog = new TmoneySettingDialog(
                SettingMainActivity.this,
                getString(R.string.msg_err_nerwork_server_failure_retry),
                DialogCancelListner,
                getString(R.string.btn_check));
            tmoneySettingDialog.setCanceledOnTouchOutside(false);
            tmoneySettingDialog.show();
        }
    }

    @Override
    public void onReceivedMemberInfoResult(MemberInfoResult result) {
        String strCommand = result.getCommand();
        String strResultCode = result.getResultCode();
        String strResultMessage = result.getResultMessage();

        // A result code of "0000" takes the command-specific success path; any other code shows
        // the server's own message in a dismiss-only dialog.
        if (strResultCode.equals("0000")) {
            // The command field decides the follow-up. A successful "M000132" response chains
            // straight into a member query with isCmdQueryMember set to true, and the other two
            // commands only show a toast.
            if (TextUtils.equals(strCommand, "M000030")) {
                AppUiHelper.getInstance()
                    .showToast(getApplicationContext(), getString(R.string.service_join_id_lost_idpassword_to_email));
            } else if (TextUtils.equals(strCommand, "M000132")) {
                ReflectiveLogger.logPair(logTag, ("//////resetLockPassword"));
                isCmdQueryMember = true;
                mMemberInfoInterface.requestCheckMemberQueryMember(mMemberInfoRequestData);
            } else if (TextUtils.equals(strCommand, "M100091")) {
                ReflectiveLogger.logPair(logTag, ("//////getLockPassword"));
                AppUiHelper.getInstance()
                    .showToast(getApplicationContext(), getString(R.string.service_join_id_lost_password_to_email));
            }
        } else {
            tmoneySettingDialog = new TmoneySettingDialog(
                SettingMainActivity.this, strResultMessage,
                DialogCancelListner,
                getString(R.string.btn_check));

            tmoneySettingDialog.setCanceledOnTouchOutside(false);
            tmoneySettingDialog.show();
        }
    }

    @Override
    public void onReceivedSimpleSetupInfoError(String errorCode, String utilityName, String requestUrl) {
        ReflectiveLogger.logPair(logTag, new StringBuilder()
            .append("onReceivedSimpleSetupInfoError = ")
            .append(utilityName)
            .toString());

        // Only the loading dialog closes on error; the section keeps whatever views it already
        // had.
        mTmoneyProgressDialog.dismiss();
    }

    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) throws IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        // Dismisses the loading dialog before inspecting the code, so it closes for both success
        // and failure.
        mTmoneyProgressDialog.dismiss();
        String resultCode = result.getResultCode();
        if (resultCode.equals("0000")) {
            String sendRecvStatusCode = result.getResultData().getSendRecvStatusCode();

            SetupInfoStore store = SetupInfoStore.getInstance(getApplicationContext());

            // The status code decides the view. A matchesFlag hit places the receive fragment, a
            // matchesValue hit places the send fragment, and anything else shows the default
            // transportation row with the cancel row hidden.
            if (store.matchesFlag(sendRecvStatusCode)) {
                mSimpleSetupViewCheck = GET_SIMPLE_SETUP;
                linear_setting_transportation_cancle.setVisibility(View.VISIBLE);
                // Removes the button's compound drawables once a send or receive state is active.
                btn_transportation_setting.setCompoundDrawables(null, null, null, null);

                if(mFrgSimpleSetupGet != null) {
                    mFrgSimpleSetupGet = null;
                }

                mFrgSimpleSetupGet = new SimpleSetupReceiveFragment2();
                fragment = mFrgSimpleSetupGet;

                FragmentManager fm = getSupportFragmentManager();
                int fragmentViewId = R.id.framelayout_fragment_area;
                // Replaces whatever occupies the fragment area with the new fragment;
                // fragmentReload later re-commits the same instance.
                fm.beginTransaction().replace(fragmentViewId, fragment ).commit();


            } else if (store.matchesValue(sendRecvStatusCode)) {
                mSimpleSetupViewCheck = SEND_SIMPLE_SETUP;
                linear_setting_transportation_cancle.setVisibility(View.VISIBLE);
                btn_transportation_setting.setCompoundDrawables(null, null, null, null);
                if(mFrgSimpleSetupSend != null) {
                    mFrgSimpleSetupSend = null;
                }

                mFrgSimpleSetupSend = new SimpleSetupSendFragment();
                fragment = mFrgSimpleSetupSend;

                FragmentManager fm = getSupportFragmentManager();
                int fragmentViewId = R.id.framelayout_fragment_area;
                fm.beginTransaction().replace(fragmentViewId, fragment ).commit();

            } else {
                mSimpleSetupViewCheck = SIMPLE_SETUP_MAIN;

                // Default state: the relative row shows and the cancel row is hidden, with no
                // fragment committed.
                relative_setting_transportation_cancle.setVisibility(View.VISIBLE);
                linear_setting_transportation_cancle.setVisibility(View.GONE);
            }
        } else {
            // A non-"0000" code shows the default network/server failure dialog.
            showFailDialog(null);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reapplies the email-dependent visibility when the user comes back from another screen.
        // onStart and onResume follow this, so onResume's lock-password check decides the change
        // and find rows last.
        if (mMemberData.hasEmail()) {
            et_email.setVisibility(View.VISIBLE);
            btn_setting_info_id_reg.setVisibility(View.GONE);
            linear_setting_lockscreen_on.setVisibility(View.VISIBLE);
            linear_setting_lockscreen_off.setVisibility(View.GONE);

            et_email.setText(mMemberData.getEmail());
            linear_setting_idpassword_change.setVisibility(View.VISIBLE);
            linear_setting_idpassword_find.setVisibility(View.VISIBLE);

            setTMileageUI();
        } else {
            // Without an email, every password and ID/password row is hidden again, including the
            // T-mileage row.
            et_email.setVisibility(View.GONE);
            btn_setting_info_id_reg.setVisibility(View.VISIBLE);
            linear_setting_lockscreen_on.setVisibility(View.GONE);
            linear_setting_lockscreen_off.setVisibility(View.VISIBLE);
            linear_setting_password_change.setVisibility(View.GONE);
            linear_setting_password_find.setVisibility(View.GONE);
            linear_setting_tmileage_use_idpassword_find.setVisibility(View.GONE);
            linear_setting_idpassword_change.setVisibility(View.GONE);
            linear_setting_idpassword_find.setVisibility(View.GONE);
        }
    }
}
