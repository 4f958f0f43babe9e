package com.fenlera.svc.load.prepaid.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fenlera.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadEditAmountFragment;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;

import unnamed.AppUiHelper;
import unnamed.CardCertificationController;
import unnamed.CardInputPresenter;
import unnamed.ConfirmLoadDialog;
import unnamed.CreditCardValidator;
import unnamed.StringCipher;
import unnamed.TrackingActivity;

/**
 * 신용카드 충전
 */
public class LoadCardInputActivity extends TrackingActivity implements
        LoadCardChoiceInfoFragment.OnLoadCardChoiceInfoListener
        , LoadEditAmountFragment.OnLoadAmountListener
        , OnLoadAutoSettingListener
        , View.OnClickListener
        , ConfirmLoadDialog.LoadConfirmListener
        , CompoundButton.OnCheckedChangeListener
        , PointInterface.OnPointInterfaceListener {

    private CheckBox m_cbAgree1, m_cbAgree2, m_cbAgree3;

    /* ui member */
    private LoadEditAmountFragment fragmentLoadChoiceAmount;
    private LoadCardChoiceInfoFragment fragmentLoadCardChoiceInfo;

    /* common member */
    private CardInputPresenter mNFilterHelper;

    private int mBaseAmount, mLoadAmount;
    private boolean mIsLoadAuto;

    private CardCertificationController mCertification = null;
    private CardGroup mCardGroup;

    private boolean isValidation() {
        try {
            if (mCardGroup == null) {
                AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_credit_card);
                return Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? true : false;
            }

            /* 충전 금액 검사 */
            if (fragmentLoadChoiceAmount != null) {
                if (!fragmentLoadChoiceAmount.checkAmount()) {
                    return Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? true : false;
                }
            }

            /* 신용카드 선택 검사 */
            if (fragmentLoadCardChoiceInfo != null) {
                if (!fragmentLoadCardChoiceInfo.checkCardChoice()) {
                    AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_credit_card_vender);
                    return Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? true : false;
                }
            }

            /* 카드 정보 입력 검사 */
            CreditCardValidator validator = CreditCardValidator.getInstance();
            validator.init(mNFilterHelper, mCardGroup.getIsCvc());
            if (!validator.validate(mCertification.isAuthVerified(),
                    Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1)) {
                return Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? true : false;
            }

            /* 자동 충전 설정 시 검사 */
            if (mIsLoadAuto) {

                if (mBaseAmount <= 0) {
                    AppUiHelper.getInstance().showToastByResId(this, R.string.msg_error_need_select_base_amt,
                            Integer.parseInt(StringCipher.decryptDigits(new byte[]{-103}, -916481309, 1405101653)) > 0 ? 1 : 0);
                    return Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? true : false;
                }

                if (mLoadAmount <= 0) {
                    AppUiHelper.getInstance().showToastByResId(this, R.string.msg_error_need_select_charge_amt,
                            Integer.parseInt(StringCipher.decryptDigits(new byte[]{-103}, -916481309, 1405101653)) > 0 ? 1 : 0);
                    return Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? true : false;
                }
            }

            // 입력 정보 제공 약관 동의 체크
            if (mCardGroup.getIsCertify()) {
                if ((Boolean) m_cbAgree1.getClass().getMethod(StringCipher.decryptBytes11(436180135, 935970221, -466509023, new byte[]{
                }, 1521904794), new Class[Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? 1 : 0]).invoke(m_cbAgree1)) {
                    if ((Boolean) m_cbAgree2.getClass().getMethod(StringCipher.decryptBytes11(436180135, 935970221, -466509023, new byte[]{
                    }, 1521904794)).invoke(m_cbAgree2)) {
                        if ((Boolean) m_cbAgree3.getClass().getMethod(StringCipher.decryptBytes11(436180135, 935970221, -466509023, new byte[]{
                        }, 1521904794)).invoke(m_cbAgree3)) {
                            return true;
                        }
                    }
                }
                AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_error_need_agree_submit_info);
                return false;
            }

            return true;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    static boolean isTrueForCancel(Boolean boolean1) throws Exception {
        return (Boolean) boolean1.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1201842748, -241257520, 760140518, 1605387363),
                new Class[Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? 1 : 0])
                .invoke(boolean1,
                        new Object[Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) <= 1 ? 0 : 1]);
    }

    static boolean isTrueForPaymentMethodChange(Boolean boolean1) throws Exception {
        return (Boolean) boolean1.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1201842748, -241257520, 760140518, 1605387363),
                new Class[Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) > 1 ? 1 : 0])
                .invoke(boolean1,
                        new Object[Integer.parseInt(StringCipher.decryptIntString(-1796674447, 1596409854, new byte[]{-105}, -1604289898, 952768912)) <= 1 ? 0 : 1]);
    }

}
