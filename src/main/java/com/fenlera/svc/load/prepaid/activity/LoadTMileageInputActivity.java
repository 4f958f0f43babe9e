/*
 * Screen where a member picks a load amount and enters a mileage password to load a card using T
 * Mileage. onCreate wires the views, both fragments and the admin interface, then either hands off
 * to password setup or fetches the mileage balance: mileage members go through PointInterface,
 * others through AdminInterface, and the matching callback stores mUseMileage and updates the
 * balance UI. The amount fragment reports choices through onLoadAmountSelected into mAmount, and
 * on the load button isValidation checks amount, balance and password length before load() builds
 * an intent for one of two destinations. Errors from either interface show a dialog that ends the
 * activity, and every caught throwable is passed on unchanged through rethrow.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;
import com.fenlera.svc.apply.webmember.activity.WebMemberTmileagePwdSetActivity;
import com.fenlera.svc.load.fragment.LoadBannerFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadChoiceAmountFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;

import unnamed.StringCipher;
import unnamed.IntentFactory;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.TrackingActivity;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.SoftKeyboard;
import unnamed.LoadingDialog3;

/**
 * T Mileage 충전입력 - 충전할 금액선택
 */
public class LoadTMileageInputActivity extends TrackingActivity implements LoadChoiceAmountFragment.OnLoadAmountSelectedListener,
                View.OnClickListener, AdminInterface.OnAdminInterfaceListener, PointInterface.OnPointInterfaceListener {
    // view
    private TextView tvTitle;
    /**
     * Register button; setMileageInfoUi makes it visible only on the branch with no mileage and
     * hides it when a balance is shown.
     */
    private TextView btnRegi;
    /**
     * Password field, read by isValidation for its length and by getPayMethodValTmileage for the
     * encrypted pay value; onNewIntent resets its text.
     */
    private EditText etPassword;
    /**
     * Label for the usable mileage; its text and visibility are both set in setMileageInfoUi.
     */
    private TextView tvUsePossibilityMileage;

    // Fragment
    private LoadChoiceAmountFragment fragmentLoadChoiceAmount;
    /**
     * Banner fragment looked up in onCreate; onLoad null-checks it before use.
     */
    private LoadBannerFragment mLoadBannerFragment;

    // object
    private AdminInterface mAdminInterface;

    /**
     * Used as the log tag and also sent as an extra to the password setup screen in startSetPwd.
     */
    private final String tag = LoadTMileageInputActivity.class.getSimpleName();

    /**
     * Read from the launch intent in onCreate; load() compares it to pick a destination, and
     * onBackPressed sends it back under the same key.
     */
    private String mStrLoadMethodFrom;

    /**
     * Stays 0 until a point or admin result arrives, so before that any positive amount fails the
     * balance check, e.g. 0 < 10000 shows the shortage toast.
     */
    private int mUseMileage = 0; // 사용 가능한 T Mileage
    /**
     * Changed only by onLoadAmountSelected; it stays 0 if the fragment never reports a choice.
     */
    private int mAmount = 0; // 충전금액

    // 티머니 다이얼로그 처리
    private LoadingDialog3 mTmoneyProgressDialog;

    private MemberData mMemberData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a redirect is needed the screen leaves through onBackPressed before any view
        // exists; mStrLoadMethodFrom is still null then, so a null extra is passed back.
        if(ViewHelper.getInstance(getApplicationContext()).shouldRedirect(getApplicationContext(), true)) {
            onBackPressed();
            return;
        }

        try {
            // Android only accepts window features before setContentView, so this request must
            // stay ahead of the next line.
            requestWindowFeature(7);
            setContentView(R.layout.load_t_mileage_input_activity);

            // Uses the same feature number 7 requested above, together with the title_bar layout,
            // on the window after the content view is set.
            getWindow().getClass().getMethod(StringCipher.decryptBytes2(977549813, new byte[]{}, -2097516983), int.class, int.class).invoke(getWindow(),
                    7, R.layout.title_bar);

            // Member data must be loaded before the branch at the end of onCreate and before
            // getCardInfo runs.
            mMemberData = MemberData.getInstance(getApplicationContext());

            // 공통 타이틀 바 설정
            tvTitle = (TextView) findViewById(R.id.tv_title);
            tvTitle.getClass().getMethod(StringCipher.decryptBytes11(714306151, -1037791413, -621671826, new byte[]{}, 208238279), int.class).invoke(tvTitle, R.string.title_load_t_mileage);
            // Both title bar buttons share this activity's onClick, which tells them apart by view
            // id.
            findViewById(R.id.btn_left).getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1293268109, -757735009, -125830183), View.OnClickListener.class).invoke(findViewById(R.id.btn_left), this);
            findViewById(R.id.btn_right).getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1293268109, -757735009, -125830183), View.OnClickListener.class).invoke(findViewById(R.id.btn_right), this);

            // 충전금액 선택 Frangment
            fragmentLoadChoiceAmount = (LoadChoiceAmountFragment) getSupportFragmentManager().getClass().getMethod(StringCipher.decryptBytes6(820535848, -1774761839, new byte[]{}, 1349655477), int.class).invoke(getSupportFragmentManager(), R.id.fragment_load_choice_amount);
            fragmentLoadChoiceAmount.disableLoadAmountBg();

            Intent intent = getIntent();
            // The key read here is the same StringCipher value onBackPressed uses, so the origin
            // survives the round trip to the method choice screen.
            mStrLoadMethodFrom = (String) intent.getClass().getMethod(StringCipher.decryptBytes11(2005122037, -1154498506, 1874155777, new byte[]{}, 102260534), String.class).invoke(intent, StringCipher.decryptBytes10(-747726216, 1496782394, new byte[]{}, 1293322218, -976562098));

            etPassword = (EditText) findViewById(R.id.et_password);
            tvUsePossibilityMileage = (TextView) findViewById(R.id.tv_use_possibility_mileage);

            btnRegi = (TextView) findViewById(R.id.btn_regi);
            btnRegi.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1293268109, -757735009, -125830183), View.OnClickListener.class).invoke(btnRegi, this);

            findViewById(R.id.btn_cancel).getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1293268109, -757735009, -125830183), View.OnClickListener.class).invoke(findViewById(R.id.btn_cancel), this);
            findViewById(R.id.btn_load).getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1293268109, -757735009, -125830183), View.OnClickListener.class).invoke(findViewById(R.id.btn_load), this);

            // Built with cancel and outside touch disabled; the point callbacks dismiss it if the
            // field is still set.
            mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
            mTmoneyProgressDialog.setCancelable(false);
            mTmoneyProgressDialog.setCanceledOnTouchOutside(false);

            // Registers this activity for admin callbacks; getCardInfo replaces this instance with
            // a new one on the non-mileage path.
            mAdminInterface = new AdminInterface(getApplicationContext());
            mAdminInterface.setOnAdminInterfaceListener(this);

            // 배너광고 Fragment
            mLoadBannerFragment = (LoadBannerFragment) getSupportFragmentManager().getClass().getMethod(StringCipher.decryptBytes6(820535848, -1774761839, new byte[]{}, 1349655477), int.class).invoke(getSupportFragmentManager(), R.id.fragment_load_banner);
            // Runs only after the banner fragment lookup, since onLoad depends on that field.
            onLoad();

            ViewHelper.getInstance(this).applyStyle((ViewGroup) findViewById(android.R.id.content));
            ViewHelper.getInstance(this).applyTitleStyle(tvTitle);

            // 추후 비밀번호 변경해야 하는 경우
            if (mMemberData.needsPasswordSet()) {
                // startSetPwd finishes this activity, so no balance is fetched on this path.
                startSetPwd();
            } else {
                getCardInfo();
            }
        } catch (Throwable e) {
            // Any throwable from the reflective calls above leaves onCreate unchanged, checked
            // ones included.
            throw rethrow(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When the activity is reused, the password and amount text are reset and the balance is
        // fetched again; mAmount itself is not reset in this method.
        try {
            super.onNewIntent(intent);

            etPassword.getClass().getMethod(StringCipher.decryptBytes11(714306151, -1037791413, -621671826, new byte[]{}, 208238279), CharSequence.class).invoke(etPassword, StringCipher.decryptBytes3(-494174663, -492167231, new byte[0]));
            fragmentLoadChoiceAmount.setAmount(StringCipher.decryptBytes3(-494174663, -492167231, new byte[0]));

            getCardInfo();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * 사용자 비밀번호 변경 등록이 아직 안되었다면,
     * 회원관리비밀번호 변경등록화면으로 진입한다.
     */
    private void startSetPwd() {
        try {
            // The second extra carries tag so the setup screen receives this class name; finish()
            // keeps back navigation from returning to an unset-password screen.
            Intent intent = new Intent(this, WebMemberTmileagePwdSetActivity.class);
            intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, String.class).invoke(intent, StringCipher.decryptBytes2(332763481, new byte[]{}, -1224693653), StringCipher.decryptBytes12(-658297260, 1097504051, -1545962223, 288377408, new byte[]{}));
            intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, String.class).invoke(intent, StringCipher.decryptBytes11(-1438981568, -1569521687, 684971535, new byte[]{}, 877240058), tag);

            startActivity(intent);
            finish();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Chooses the balance source by membership: mileage members query points and get
     * onReceivedPointResult or onReceivedPointError, others query admin card info and get
     * onReceivedAdminResult or onReceivedAdminError.
     */
    private void getCardInfo() {
        if (mMemberData.isMileageMember()) {
            PointRequestData pointRequestData = new PointRequestData();
            pointRequestData.setMemberManageNo(MemberData.getInstance(this).getMemberManageNo());
            // Membership is passed again to the interface; the request carries only the member
            // management number.
            new PointInterface(this, this, MemberData.getInstance(getApplicationContext()).isMileageMember()).requestPointInfo(pointRequestData);
        } else {
            // A new admin interface replaces the one made in onCreate and is registered again
            // before the request, whose data object has no fields set.
            mAdminInterface = new AdminInterface(getApplicationContext());
            mAdminInterface.setOnAdminInterfaceListener(this);

            AdminRequestData adminRequestData = new AdminRequestData();
            mAdminInterface.requestAdminCardInfo(adminRequestData);
        }
    }


    /**
     * 게시할 광고 여부 확인
     */
    private void onLoad() {
        // The timer starts only when the banner fragment exists and requestNonDiscountBanner
        // returns false.
        if (mLoadBannerFragment != null && !mLoadBannerFragment.requestNonDiscountBanner()) {
            // 타이머 시작
            mLoadBannerFragment.startTimer();
        }
    }

    /**
     * T마일리지 충전하기
     */
    private void load() {
        try {
            Intent intent = null;

            // A static method found by class name compares mStrLoadMethodFrom with a constant as
            // two CharSequence values; a true result sends the load to TmoneyCardMainActivity,
            // otherwise to LoadActivity.
            if ((Boolean) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 386656069, 1018087920, -546730853, -1881430600)).getMethod(StringCipher.decryptBytes7(531929811, 574548427, -370538631, new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, mStrLoadMethodFrom, StringCipher.decryptBytes8(new byte[]{}, 1028027083, 1570480421, 504482680, 2052304426))) {
                intent = new Intent(getApplicationContext(), TmoneyCardMainActivity.class);
                // This branch passes the amount and the encrypted password under the plain keys
                // AMOUNT and PAY_METHOD_VAL, plus one more string extra.
                intent.putExtra("AMOUNT", mAmount);
                intent.putExtra("PAY_METHOD_VAL", getPayMethodValTmileage());
                intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, String.class).invoke(intent, StringCipher.decryptBytes3(698957818, -873644333, new byte[]{}), StringCipher.decryptBytes11(-673719115, 711677158, 650213551, new byte[]{}, -654562066));
            } else {
                // This branch sets a command string through a one-argument intent method, adds
                // fixed string extras, a member-type value chosen by isMileageMember, the
                // encrypted password, mAmount, and a second int extra fixed at 0.
                intent = new Intent(getApplicationContext(), LoadActivity.class);

                String strCommand = StringCipher.decryptBytes10(1884256925, -120436936, new byte[]{}, 21514648, 549397800);

                intent.getClass().getMethod(StringCipher.decryptBytes5(575237688, new byte[]{}, 1746068650, -857403259), String.class).invoke(intent, strCommand);

                intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, String.class).invoke(intent, StringCipher.decryptBytes2(-1288533232, new byte[]{}, -1545500567), StringCipher.decryptBytes11(1475731112, -1429609408, 781356994, new byte[]{}, 1126396263));

                intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, String.class).invoke(intent, StringCipher.decryptBytes12(1578959275, 1069420744, -1536833620, -1628203353, new byte[]{}), StringCipher.decryptBytes12(-206605977, -487174501, -1044463922, 1620270216, new byte[]{}));

                // 회원구분
                if (mMemberData.isMileageMember()) {
                    intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, String.class).invoke(intent, StringCipher.decryptBytes3(-2055095366, 1259448471, new byte[]{}), StringCipher.decryptBytes1(new byte[]{}, 589667102, -135822043));
                } else {
                    intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, String.class).invoke(intent, StringCipher.decryptBytes3(-2055095366, 1259448471, new byte[]{}), StringCipher.decryptBytes11(-1040213447, 1620345000, 463695389, new byte[]{}, 133054775));
                }
                // 결제수단
                intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, String.class).invoke(intent, StringCipher.decryptBytes9(-224212634, new byte[]{}, -1585688382, 895007018, -500491583), getPayMethodValTmileage());
                // 충전금액
                intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, int.class).invoke(intent, StringCipher.decryptBytes12(-1532018654, -1811179233, 1345278549, -1128131511, new byte[]{}), mAmount);
                intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, int.class).invoke(intent, StringCipher.decryptBytes10(-847015498, 546304513, new byte[]{}, -795978390, -360037478), 0);
            }
            // The activity is not finished here, so returning from the load screen shows this
            // screen with its entered values.
            startActivity(intent);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Does not call super; it always opens the method choice screen with the original
            // origin value and then finishes this one.
            Intent intent = new Intent(this, LoadMethodChoiceActivity.class);
            intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, String.class).invoke(intent, StringCipher.decryptBytes10(-747726216, 1496782394, new byte[]{}, 1293322218, -976562098), mStrLoadMethodFrom);
            startActivity(intent);

            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            finish();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: the fragment's amount check
     * (skipped if the fragment is null), then balance, then password length; a balance of 5000
     * against an amount of 10000 fails at the second step, while equal values pass.
     */
    private boolean isValidation() {
        try {
            // 충전금액
            if (fragmentLoadChoiceAmount != null) {
                if (!fragmentLoadChoiceAmount.checkAmount()) {
                    return false;
                }
            }

            // T Mileage 보유 확인
            if (mUseMileage < mAmount) {
                AppUiHelper.getInstance().showToast(this, getString(R.string.msg_error_tmileage_01));
                return false;
            }

            // 핀번호 자리수 체크
            Editable editable = (Editable) etPassword.getClass().getMethod(StringCipher.decryptBytes9(1112687001, new byte[]{}, -529607063, -173499863, -832479936)).invoke(etPassword);
            // Only a minimum length is enforced: if the tmileage_pw_length resource holds N, a
            // password of N-1 characters is reset with a toast, and N or more characters pass.
            int iCount = ((Integer) editable.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -2040507241, -830351505)).invoke(editable)).intValue();
            if (iCount < ((Integer) getResources().getClass().getMethod(StringCipher.decryptBytes5(2143130223, new byte[]{}, 1022106093, 153614321), int.class).invoke(getResources(), R.integer.tmileage_pw_length)).intValue()) {
                AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_input_tmileage_pwd);
                etPassword.getClass().getMethod(StringCipher.decryptBytes11(714306151, -1037791413, -621671826, new byte[]{}, 208238279), CharSequence.class).invoke(etPassword, StringCipher.decryptBytes3(-494174663, -492167231, new byte[0]));
                etPassword.getClass().getMethod(StringCipher.decryptBytes9(1185951321, new byte[]{}, -423521859, 1047735611, 775253688)).invoke(etPassword);
                return false;
            }

            return true;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    @Override
    public void onLoadAmountSelected(int iSelectedAmount) {
        // Callback from the amount fragment; this is the only place mAmount changes.
        mAmount = iSelectedAmount;
    }

    /**
     * 보유한 T마일리지정보를 화면에 보여준다.
     */
    private void setMileageInfoUi(boolean bExistTmileage) {
        // With a balance, mUseMileage is appended to a builder, formatted by formatFloorPlain and
        // shown, with the label VISIBLE (0) and the register button INVISIBLE (4); without one,
        // fixed text plus the won unit is written and the visibilities are swapped, so the text is
        // set even while hidden.
        try {
            if (bExistTmileage) {
                StringBuilder builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(526930621, new byte[]{}, -1725303003, -1363926478, -1281726305), int.class).invoke(builder, mUseMileage);
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(526930621, new byte[]{}, -1725303003, -1363926478, -1281726305), String.class).invoke(builder, StringCipher.decryptBytes3(-494174663, -492167231, new byte[0]));
                String strMileage = NumberFormatHelper.formatFloorPlain((String) builder.getClass().getMethod(StringCipher.decryptBytes2(-1354535633, new byte[]{}, 1142175851)).invoke(builder));
                tvUsePossibilityMileage.
                        getClass().getMethod(StringCipher.decryptBytes11(714306151, -1037791413, -621671826, new byte[]{}, 208238279), CharSequence.class).invoke
                        (tvUsePossibilityMileage, strMileage);
                // 사용 가능 마일리지 보이기, 등록 버튼 숨기기
                tvUsePossibilityMileage.getClass().getMethod(StringCipher.decryptBytes11(2139966234, 2071862998, -1705851653, new byte[]{}, -1641872213), int.class).invoke(tvUsePossibilityMileage, 0);
                btnRegi.
                        getClass().getMethod(StringCipher.decryptBytes11(2139966234, 2071862998, -1705851653, new byte[]{}, -1641872213), int.class).
                        invoke(btnRegi, 4);
            } else {
                StringBuilder builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(526930621, new byte[]{}, -1725303003, -1363926478, -1281726305), String.class).invoke(builder, StringCipher.decryptBytes3(-1729936741, -256867161, new byte[]{}));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(526930621, new byte[]{}, -1725303003, -1363926478, -1281726305), String.class).invoke(builder, getString(R.string.won));
                String strMileage = (String) builder.getClass().getMethod(StringCipher.decryptBytes2(-1354535633, new byte[]{}, 1142175851)).invoke(builder);
                tvUsePossibilityMileage.
                        getClass().getMethod(StringCipher.decryptBytes11(714306151, -1037791413, -621671826, new byte[]{}, 208238279), CharSequence.class).invoke
                        (tvUsePossibilityMileage, strMileage);
                // 사용 가능 마일리지 숨기기, 등록 버튼 보이기
                tvUsePossibilityMileage.getClass().getMethod(StringCipher.decryptBytes11(2139966234, 2071862998, -1705851653, new byte[]{}, -1641872213), int.class).invoke(tvUsePossibilityMileage, 4);
                btnRegi.
                        getClass().getMethod(StringCipher.decryptBytes11(2139966234, 2071862998, -1705851653, new byte[]{}, -1641872213), int.class).
                        invoke(btnRegi, 0);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * 설명보기
     */
    private void showDescription() {
        // The one-button dialog's completion is subscribed with no handler, so confirming only
        // closes it.
        AppUiHelper.getInstance().createOneButtonCompletable(this, getString(R.string.load_my_t_mileage_service), getString(R.string.btn_check)).subscribe();
    }

    @Override
    public void onClick(View v) {
        try {
            // check duplication click
            if (!SoftKeyboard.isClickAllowed()) {
                return;
            }
            // 좌측 닫기 버튼
            if ((int) v.getClass().getMethod(StringCipher.decryptBytes6(-1339319699, 1206426376, new byte[]{}, -1878476352)).invoke(v) == R.id.btn_left) {
                // Unlike the cancel button, which goes through onBackPressed to the method choice
                // screen, this button only finishes the activity.
                finish();
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                return;
            }
            // 우측 설명보기 버튼
            if ((int) v.getClass().getMethod(StringCipher.decryptBytes6(-1339319699, 1206426376, new byte[]{}, -1878476352)).invoke(v) == R.id.btn_right) {
                showDescription();
                return;
            }
            // 취소
            if ((int) v.getClass().getMethod(StringCipher.decryptBytes6(-1339319699, 1206426376, new byte[]{}, -1878476352)).invoke(v) == R.id.btn_cancel) {
                onBackPressed();
                return;
            }
            // 충전
            if ((int) v.getClass().getMethod(StringCipher.decryptBytes6(-1339319699, 1206426376, new byte[]{}, -1878476352)).invoke(v) == R.id.btn_load) {
                // 키보드 숨기기
                SoftKeyboard.hideKeyboard(this, v);
                // The keyboard is hidden first, and load runs only when all validation steps pass.
                if (isValidation()) {
                    load();
                }
                return;
            }
            // T마일리지 회원가입
            if ((int) v.getClass().getMethod(StringCipher.decryptBytes6(-1339319699, 1206426376, new byte[]{}, -1878476352)).invoke(v) == R.id.btn_regi) {
                showRegiMileageDialog();
                return;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * T Mileage 회원가입 여부를 묻는다.
     */
    private void showRegiMileageDialog() {
        // The filter passes on only results whose boolean getter returns true, so choosing the
        // later option does nothing; the other choice opens WebMemberActivity with an int extra 1
        // and a string extra, then finishes this screen.
        AppUiHelper.getInstance().
                createTwoButtonSingle(this, getString(R.string.load_regi_tmileage), getString(R.string.btn_after),
                        getString(R.string.btn_regi)).

                filter(value -> (Boolean) value.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 226222167, 1431766572, 207264436, 227974508)).invoke(value)).
                subscribe(value -> {
                    Intent intent = new Intent(getApplicationContext(), WebMemberActivity.class);
                    intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, int.class).invoke(intent, StringCipher.decryptBytes3(698957818, -873644333, new byte[]{}), 1);
                    intent.getClass().getMethod(StringCipher.decryptBytes9(385274191, new byte[]{}, -53386479, -2073755568, 450115548), String.class, String.class).invoke(intent, StringCipher.decryptBytes2(773718084, new byte[]{}, -1422955935), StringCipher.decryptBytes2(1594260643, new byte[]{}, 239973443));
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                    finish();
                });
    }

    /**
     * 마일리지 T Money 결제 수단
     */
    private String getPayMethodValTmileage() {
        // Reads the password text at call time and returns it encrypted by MemberData; load()
        // calls this once on either branch.
        try {
            Editable editable = (Editable) etPassword.
                    getClass().getMethod(StringCipher.decryptBytes9(1112687001, new byte[]{}, -529607063, -173499863, -832479936)).
                    invoke(etPassword);
            return mMemberData.encryptPassword((String) editable.
                    getClass().getMethod(StringCipher.decryptBytes2(-1354535633, new byte[]{}, 1142175851)).
                    invoke(editable));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    // Mileage 정보
    @Override
    public void onReceivedAdminResult(AdminResult data) {
        // Acts only when the result's command equals one fixed constant, so other admin commands
        // are ignored; it logs the mileage flag and balance, parses the balance by parseFloorInt,
        // and picks the UI branch by comparing the flag to another constant.
        try {
            String strCommand = StringCipher.decryptBytes10(-1765354439, 2116081042, new byte[]{}, 1570351999, -1001155387);
            if ((boolean) strCommand.getClass().getMethod(StringCipher.decryptBytes7(531929811, 574548427, -370538631, new byte[]{}), Object.class).invoke(strCommand, data.getCommand())) {
                StringBuilder builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(526930621, new byte[]{}, -1725303003, -1363926478, -1281726305), String.class).invoke(builder, StringCipher.decryptBytes8(new byte[]{}, -41899600, 482024892, -1528227549, 1460337722));
                builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(526930621, new byte[]{}, -1725303003, -1363926478, -1281726305), String.class).invoke(builder, data.getMileageYn());
                ReflectiveLogger.logPair(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes2(-1354535633, new byte[]{}, 1142175851)).invoke(builder));

                StringBuilder builder1 = new StringBuilder();
                builder1 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes9(526930621, new byte[]{}, -1725303003, -1363926478, -1281726305), String.class).invoke(builder1, StringCipher.decryptBytes7(-1003522303, 28217864, 2037927729, new byte[]{}));
                builder1 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes9(526930621, new byte[]{}, -1725303003, -1363926478, -1281726305), String.class).invoke(builder1, data.getUseMileage());
                ReflectiveLogger.logPair(tag, (String) builder1.getClass().getMethod(StringCipher.decryptBytes2(-1354535633, new byte[]{}, 1142175851)).invoke(builder1));

                // The balance is stored even when the flag then selects the branch without
                // mileage.
                mUseMileage = NumberFormatHelper.parseFloorInt(data.getUseMileage());

                setMileageInfoUi((boolean) StringCipher.decryptBytes3(1656268730, 100859022, new byte[]{}).getClass().getMethod(StringCipher.decryptBytes7(531929811, 574548427, -370538631, new byte[]{}), Object.class).invoke(StringCipher.decryptBytes3(1656268730, 100859022, new byte[]{}), data.getMileageYn()));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onReceivedAdminError(int errorCode, String result) {
        // Shows the server's message; confirming it finishes the activity.
        showErrorDialog(result);
    }

    private void showErrorDialog(String error) {
        // Every error path ends the screen once the user confirms the dialog.
        AppUiHelper.getInstance().createOneButtonSingle(this, error, getString(R.string.btn_check)).subscribe(value -> finish());
    }


    @Override
    public void onReceivedPointResult(PointResult data) {
        try {
            // The progress dialog may already be cleared by the error callback, hence the null
            // check.
            if (mTmoneyProgressDialog != null) {
                mTmoneyProgressDialog.dismiss();
            }

            StringBuilder builder = new StringBuilder();
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(526930621, new byte[]{}, -1725303003, -1363926478, -1281726305), String.class).invoke(builder, StringCipher.decryptBytes5(2050972386, new byte[]{}, -1192726239, 812363766));
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes9(526930621, new byte[]{}, -1725303003, -1363926478, -1281726305), String.class).invoke(builder, data.getResultData().getPtuPoint());
            ReflectiveLogger.logPair(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes2(-1354535633, new byte[]{}, 1142175851)).invoke(builder));

            // 충전가능한 T Mileage를 저장한다.
            mUseMileage = NumberFormatHelper.parseFloorInt(data.getResultData().getPtuPoint());

            // Unlike the admin path, a point result always selects the branch that shows the
            // balance.
            setMileageInfoUi(true);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onReceivedPointError(String resultCode, String resultMsg, String source) {
        /**
         * 예기치 않게 중단 시 처리.
         */
        if (mTmoneyProgressDialog != null) {
            mTmoneyProgressDialog.dismiss();
            mTmoneyProgressDialog = null;
        }

        // The incoming code and message are not shown; the user sees one fixed network failure
        // text.
        showErrorDialog(getString(R.string.msg_err_network_server_failure_callcenter));
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked throwables need no
        // declaration, and the return type lets callers write throw so the compiler treats the
        // path as ending.
        throw (T) thrown;
    }
}
