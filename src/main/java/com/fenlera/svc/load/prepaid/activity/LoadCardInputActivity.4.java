package com.fenlera.svc.load.prepaid.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadEditAmountFragment;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;
import com.fenlera.view.Utils;
import java.lang.reflect.Method;

import unnamed.CardCertificationController;
import unnamed.CardInputPresenter;
import unnamed.ConfirmLoadDialog;
import unnamed.CreditCardValidator;
import unnamed.DiscountBanner;
import unnamed.AppUiHelper;
import unnamed.LoadingDialog3;
import unnamed.NumberFormatHelper;
import unnamed.StringCipher;
import unnamed.TmoneyData;
import unnamed.TrackingActivity;

public class LoadCardInputActivity extends TrackingActivity
        implements LoadCardChoiceInfoFragment.OnLoadCardChoiceInfoListener,
                   LoadEditAmountFragment.OnLoadAmountListener,
                   OnLoadAutoSettingListener,
                   View.OnClickListener,
                   ConfirmLoadDialog.LoadConfirmListener,
                   CompoundButton.OnCheckedChangeListener,
                   PointInterface.OnPointInterfaceListener {

    private static Activity activity = null;

    private TextView tvLoadFee;
    private TextView tvPaymentAmount;
    private ConfirmLoadDialog mLoadConfirmDialog;

    private String mCardNo = StringCipher.decryptBytes7(new byte[0], -37161671, -1407190606); // 카드 번호
    private String mPayValid = StringCipher.decryptBytes7(new byte[0], -37161671, -1407190606); // 유효기간
    private String mPayPwd = StringCipher.decryptBytes7(new byte[0], -37161671, -1407190606);  // 비밀번호
    private String mBirthday = StringCipher.decryptBytes7(new byte[0], -37161671, -1407190606); // 생년월일 or 사업자번호

    private String mCvc = StringCipher.decryptBytes7(new byte[0], -37161671, -1407190606); // cvc
    private EditText etCvc;

    private float mFeeRate = 0; // 수수료율
    private int mAmount = 0;    // 충전금액
    private int mFee = 0;       // 수수료
    private CardGroup mCardGroup;   // 정액권 정보 그룹
    private CardCertificationController mCertification = null;
    private CardInputPresenter mNFilterHelper;

    private int myMileageLimit = 0;
    private TextView tvRemainLimit;
    private int tMileageUse = 0;
    private TextView tvTMilesageUseAmount;
    private boolean isDiscount = false;
    private TextView tvDiscountUseAmount;
    private TmoneyData df;
    private DiscountBanner mLoadFeeImmedDiscount = null;

    private void notifyLoadAmount() {
        try {
            mFee = Utils.getRoundValue(mAmount, mFeeRate);
            String formatStringFee = NumberFormatHelper.formatIndexed(mFee);
            // 메서드 이름과 인자 배열의 크기·위치는 암호화된 문자열로 정해진다
            Class feeClass = tvLoadFee.getClass();
            String feeMethodName = StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                    -378457040);
            Class[] feeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0];
            feeTypes[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898,
                    952768912)) > 1 ? 1 : 0] = CharSequence.class;
            Method feeMethod = feeClass.getMethod(feeMethodName, feeTypes);
            Object[] feeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0];
            feeArgs[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898,
                    952768912)) > 1 ? 1 : 0] = formatStringFee;
            feeMethod.invoke(tvLoadFee, feeArgs);

            String formatStringFee2;
            if (isDiscount) {
                tMileageUse = df.calculateMileageUse(
                        mAmount,
                        myMileageLimit,
                        mFee
                );
                String formatStringFee3 = NumberFormatHelper.formatIndexedAlt(tMileageUse);
                Class mileageClass = tvTMilesageUseAmount.getClass();
                String mileageMethodName = StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{},
                        1110201636, -378457040);
                Class[] mileageTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{},
                        -916481309, 1405101653)) > 0 ? 1 : 0];
                mileageTypes[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{},
                        -1604289898, 952768912)) > 1 ? 1 : 0] = CharSequence.class;
                Method mileageMethod = mileageClass.getMethod(mileageMethodName, mileageTypes);
                Object[] mileageArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{},
                        -916481309, 1405101653)) > 0 ? 1 : 0];
                mileageArgs[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{},
                        -1604289898, 952768912)) > 1 ? 1 : 0] = formatStringFee3;
                mileageMethod.invoke(tvTMilesageUseAmount, mileageArgs);

                StringBuilder discountBuilder = new StringBuilder();
                String discountAmount = NumberFormatHelper.fetchRounded(tMileageUse);
                Class builderClass = discountBuilder.getClass();
                String appendName = StringCipher.decryptBytes7(new byte[]{}, -663218819, -1501820377);
                Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{},
                        -916481309, 1405101653)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{},
                        -1604289898, 952768912)) > 1 ? 1 : 0] = String.class;
                StringBuilder discountBuilder1 = (StringBuilder) builderClass.getMethod(appendName, appendTypes)
                        .invoke(discountBuilder, discountAmount);
                String discountUnit = getString(R.string.p);
                StringBuilder discountBuilder2 = (StringBuilder) discountBuilder1.getClass()
                        .getMethod(StringCipher.decryptBytes7(new byte[]{}, -663218819, -1501820377), String.class)
                        .invoke(discountBuilder1, discountUnit);
                formatStringFee2 = (String) discountBuilder2.getClass()
                        .getMethod(StringCipher.decryptBytes10(-735770572, -2038169543, new byte[]{}, 2014869885,
                                -1211960207))
                        .invoke(discountBuilder2);
                tvDiscountUseAmount.getClass()
                        .getMethod(
                                StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                                        -378457040),
                                CharSequence.class
                        )
                        .invoke(
                                tvDiscountUseAmount,
                                formatStringFee2
                        );

                StringBuilder remainBuilder = new StringBuilder();
                String remainAmount = NumberFormatHelper.fetchRounded(myMileageLimit - tMileageUse);
                StringBuilder remainBuilder1 = (StringBuilder) remainBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes7(new byte[]{}, -663218819, -1501820377), String.class)
                        .invoke(remainBuilder, remainAmount);
                String remainUnit = getString(R.string.p);
                StringBuilder remainBuilder2 = (StringBuilder) remainBuilder1.getClass()
                        .getMethod(StringCipher.decryptBytes7(new byte[]{}, -663218819, -1501820377), String.class)
                        .invoke(remainBuilder1, remainUnit);
                formatStringFee2 = (String) remainBuilder2.getClass()
                        .getMethod(StringCipher.decryptBytes10(-735770572, -2038169543, new byte[]{}, 2014869885,
                                -1211960207))
                        .invoke(remainBuilder2);
                tvRemainLimit.getClass()
                        .getMethod(
                                StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                                        -378457040),
                                CharSequence.class
                        )
                        .invoke(
                                tvRemainLimit,
                                formatStringFee2
                        );

                int amount = mAmount + mFee - tMileageUse;
                formatStringFee2 = NumberFormatHelper.fetchRounded(amount);
                tvPaymentAmount.getClass()
                        .getMethod(
                                StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                                        -378457040),
                                CharSequence.class
                        )
                        .invoke(
                                tvPaymentAmount,
                                formatStringFee2
                        );
            } else {
                formatStringFee2 = StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898,
                        952768912);
                tvTMilesageUseAmount.getClass()
                        .getMethod(
                                StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                                        -378457040),
                                CharSequence.class
                        )
                        .invoke(
                                tvTMilesageUseAmount,
                                formatStringFee2
                        );
                int amount = mAmount + mFee;
                formatStringFee2 = NumberFormatHelper.fetchRounded(amount);
                tvPaymentAmount.getClass()
                        .getMethod(
                                StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                                        -378457040),
                                CharSequence.class
                        )
                        .invoke(
                                tvPaymentAmount,
                                formatStringFee2
                        );
                formatStringFee2 = StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{}, -1604289898,
                        952768912);
                tvRemainLimit.getClass()
                        .getMethod(
                                StringCipher.decryptBytes10(1929178797, 1497041759, new byte[]{}, 1110201636,
                                        -378457040),
                                CharSequence.class
                        )
                        .invoke(
                                tvRemainLimit,
                                formatStringFee2
                        );
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Nfilter 암호화 키 받아오는 부분
     */

    private void requestNfilterKey() {
        mNFilterHelper.requestPublicKey(
                new CardInputPresenter.PublicKeyCallback() {
                    @Override
                    public void onNFilterPublicKeySuccess() {
                    }

                    @Override
                    public void onNFilterPublicKeyFail(String message) {
                        AppUiHelper.getInstance().createOneButtonSingle(
                                        LoadCardInputActivity.this,
                                        message,
                                        getString(R.string.btn_check)
                                )
                                .subscribe(b -> {
                                    finish();
                                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                                });
                    }
                }
        );
    }

    private void requestNfilterKeyFromSoldarix() {
        mNFilterHelper.requestSecurePublicKey(
                getApplicationContext(),
                new CardInputPresenter.PublicKeyCallback() {
                    @Override
                    public void onNFilterPublicKeySuccess() {
                    }

                    @Override
                    public void onNFilterPublicKeyFail(String message) {
                        AppUiHelper.getInstance().createOneButtonSingle(
                                        LoadCardInputActivity.this,
                                        message,
                                        getString(R.string.btn_check))
                                .subscribe(b -> {
                                    finish();
                                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                                });
                    }
                }
        );
    }

    /**
     *  자동 충전 해지 후 충전 확인 다이얼로그를 띄우는 부분
     */

    private void unRegi() {
        mTmoneyProgressDialog.show();
        PrepaidLoadSettingInstance instance = new PrepaidLoadSettingInstance(
                getApplicationContext()
        );
        instance.setOnPrepaidLoadSettingListener(
                new PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener() {
                    @Override
                    public void onPrepaidLoadSettingSuccess(String code) {
                        mTmoneyProgressDialog.dismiss();
                        showLoadConfirmDialog();
                    }

                    @Override
                    public void onPrepaidLoadSettingFail(String resCode, String resMessage, String errMessage) {
                        mTmoneyProgressDialog.dismiss();
                        showErrorDialog(errMessage);
                    }
                }
        );
        instance.unRegiAutoLoad();
    }

    private void requestPoint() {
        mLoadFeeImmedDiscount.requestDiscountLimit();
    }

    private void showCancel() {
        if (isEmpty()) {
            goBack();
        } else {
            AppUiHelper.getInstance().createTwoButtonSingle(
                            LoadCardInputActivity.this,
                            getString(R.string.load_msg_info_2),
                            getString(R.string.btn_cancel),
                            getString(R.string.btn_check))
                    .filter(integer -> integer == DialogInterface.BUTTON_POSITIVE)
                    .subscribe(integer -> goBack());
        }
    }

    private void showLoadConfirmDialog() {
        mLoadConfirmDialog.show();
        mLoadConfirmDialog.setCommentVisible(
                mCardGroup.isAlliance()
        );
        if (isDiscount) {
            mLoadConfirmDialog.bindAmountTexts(
                    mAmount,
                    mFee,
                    tMileageUse,
                    mAmount + mFee - tMileageUse
            );
        } else {
            mLoadConfirmDialog.updateAmounts(
                    mAmount,
                    mFee,
                    mAmount + mFee
            );
        }
    }

    private void showDescription() {
        AppUiHelper.getInstance().createOneButtonCompletable(
                        LoadCardInputActivity.this,
                        getString(R.string.load_msg_info_1),
                        getString(R.string.btn_check)
                )
                .subscribe();
    }

    private void showErrorDialog(String err) {
        AppUiHelper.getInstance().createOneButtonCompletable(
                        LoadCardInputActivity.this,
                        err,
                        getString(R.string.btn_check)
                )
                .subscribe();
    }

    private LoadingDialog3 mTmoneyProgressDialog;

    private void showPaymentMethodChangeDialog() {
        AppUiHelper.getInstance()
                .createTwoButtonSingle(
                        LoadCardInputActivity.this,
                        getString(R.string.load_msg_payment_method_change),
                        getString(R.string.btn_cancel),
                        getString(R.string.btn_change) )
                .filter(integer -> integer == DialogInterface.BUTTON_POSITIVE)
                .subscribe(integer -> unRegi());
    }

    private void setPayMethodVal() {
        try {
            CreditCardValidator validator = CreditCardValidator.getInstance();
            mCardNo = validator.getCardNo(Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0);
            mPayValid = validator.getValid(Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0);
            mPayPwd = validator.getPassword(Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0);
            mBirthday = mCertification.isAuthVerified()
                    ? StringCipher.decryptBytes7(new byte[0], -37161671, -1407190606)
                    : validator.getBirthday(Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0);

            Editable editable = (Editable) etCvc.getClass()
                    .getMethod(
                            StringCipher.decryptBytes3(-1668279142, 273099104, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854,
                                    new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0]
                    )
                    .invoke(
                            etCvc,
                            new Object[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854,
                                    new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0]
                    );
            String cvc = (String) editable.getClass()
                    .getMethod(
                            StringCipher.decryptBytes10(-735770572, -2038169543, new byte[]{}, 2014869885,
                                    -1211960207),
                            new Class[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854,
                                    new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0]
                    )
                    .invoke(
                            editable,
                            new Object[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854,
                                    new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0]
                    );
            Class<?> targetClass = Class.forName(StringCipher.decryptBytes3(-780539545, 887354992, new byte[]{}));
            String checkMethodName = StringCipher.decryptBytes10(422934191, -837961611, new byte[]{}, 1295173867,
                    -1493238281);
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(new byte[]{}, -916481309,
                    1405101653)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decryptBytes10(-1796674447, 1596409854, new byte[]{},
                    -1604289898, 952768912)) > 1 ? 1 : 0] = CharSequence.class;
            boolean checkCvc = (Boolean) targetClass.getMethod(checkMethodName, checkTypes).invoke(null, cvc);
            if (!checkCvc) {
                mCvc = validator.getCvc(1);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
