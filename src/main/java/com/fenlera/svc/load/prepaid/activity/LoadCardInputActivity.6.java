package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.load.prepaid.fragment.LoadCardChoiceInfoFragment;
import com.fenlera.svc.load.prepaid.fragment.LoadEditAmountFragment;
import com.fenlera.svc.load.prepaid.fragment.OnLoadAutoSettingListener;
import com.fenlera.webview.WebViewBackActivity;

import java.io.Serializable;

import unnamed.AppConfig;
import unnamed.CardInputPresenter;
import unnamed.ConfirmLoadDialog;
import unnamed.HelpDialog;
import unnamed.MainData;
import unnamed.PaymentSettings;
import unnamed.PostCardPopup;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import unnamed.TrackingActivity;

public class LoadCardInputActivity extends TrackingActivity implements LoadCardChoiceInfoFragment.$OnLoadCardChoiceInfoListener,
        LoadEditAmountFragment.$OnLoadAmountListener, OnLoadAutoSettingListener, View.OnClickListener, ConfirmLoadDialog.LoadConfirmListener,
        CompoundButton.OnCheckedChangeListener, PointInterface.$OnPointInterfaceListener {

    private MainData mLoadRequest;

    private String mCardNo = StringCipher.decrypt(new byte[]{}, -37161671, -1407190606);

    private EditText etCardNo;

    private EditText etValid;

    private EditText etPassword;

    private EditText etCvc;

    private EditText etBirthday;

    private CheckBox m_cbAgree1;

    private CheckBox m_cbAgree2;

    private CheckBox m_cbAgree3;

    private CheckBox m_cbAgreeAll;

    private CardInputPresenter mNFilterHelper;

    private PaymentSettings discountCalculator;

    private AppConfig mConfig;

    private HelpDialog mLoadCvcHelpDialog;

    private View.OnClickListener dialogCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if( mLoadCvcHelpDialog != null ) {
                mLoadCvcHelpDialog.dismiss();
            }
        }
    };

    @Override
    public void onClick(View view) {
        try {
            if (!SoftKeyboard.isClickAllowed()) return;
            int argCount = 1;
            // 뷰 ID는 리플렉션으로 조회
            if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990),
                    new Class[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])).intValue() == R.id.btn_question
                    || ((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990),
                    new Class[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])).intValue() == R.id.btn_question_activity) {
                if (PostCardPopup.dismissStalePopup((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990),
                        new Class[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])
                        .invoke(view, new Object[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0]))) {
                    PostCardPopup.switchPopup((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990),
                            new Class[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])
                            .invoke(view, new Object[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) <= 1 ? 0 : argCount]));
                } else {
                    PostCardPopup.showPostCardInfoPopup(this, this, view, discountCalculator.getPopupTitle(), discountCalculator.getPopupMessage());
                }
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990),
                    new Class[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decrypt(-1796674447, 1596409854, new byte[]{}, -1604289898, 952768912)) > 1 ? 1 : 0])).intValue() == R.id.btn_post_detail_activity
                    || ((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_post_detail) {
                Intent intent = new Intent(this, ServiceSelectFromMainActivity.class);
                intent.getClass().getMethod(StringCipher.decrypt(488422856, 1811964258, new byte[]{}, 1089255326), String.class, int.class)
                        .invoke(intent, StringCipher.decrypt(-1873584063, 993814222, new byte[]{}), 16);
                startActivity(intent);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_close) {
                if (PostCardPopup.isPopupShowing()) {
                    PostCardPopup.dismissPopup();
                }
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_left) {
                showCancel();
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_right) {
                showDescription();
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.et_card_no) {
                if (!isNfilterStart()) return;
                mLoadRequest.prepareSecureInput();
                this.mCardNo = StringCipher.decrypt(new byte[]{}, -37161671, -1407190606);
                etCardNo.getClass().getMethod(StringCipher.decrypt(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class)
                        .invoke(etCardNo, StringCipher.decrypt(new byte[]{}, -37161671, -1407190606));
                Resources resources = getResources();
                mNFilterHelper.openKeypad(view, (Integer) resources.getClass().getMethod(StringCipher.decrypt(-148658284, -1469567725, new byte[]{}, 241148763), int.class)
                                .invoke(resources, R.integer.result_id_card_number_length),
                        getString(R.string.info_card_number), StringCipher.decrypt(new byte[]{}, -37161671, -1407190606),
                        100);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.et_valid) {
                if (!isNfilterStart()) return;
                mLoadRequest.prepareSecureInput();
                etValid.getClass().getMethod(StringCipher.decrypt(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class)
                        .invoke(etValid, StringCipher.decrypt(new byte[]{}, -37161671, -1407190606));
                Resources resources = getResources();
                mNFilterHelper.openKeypad(view, (Integer) resources.getClass().getMethod(StringCipher.decrypt(-148658284, -1469567725, new byte[]{}, 241148763), int.class)
                                .invoke(resources, R.integer.result_id_card_valid_length),
                        getString(R.string.info_card_valid_check), StringCipher.decrypt(new byte[]{}, -37161671, -1407190606),
                        103);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.et_cvc) {
                if (!isNfilterStart()) return;
                mLoadRequest.prepareSecureInput();
                etCvc.getClass().getMethod(StringCipher.decrypt(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class)
                        .invoke(etCvc, StringCipher.decrypt(new byte[]{}, -37161671, -1407190606));
                Resources resources = getResources();
                mNFilterHelper.openKeypad(view, (Integer) resources.getClass().getMethod(StringCipher.decrypt(-148658284, -1469567725, new byte[]{}, 241148763), int.class)
                                .invoke(resources, R.integer.result_id_card_cvc_max_length),
                        getString(R.string.info_card_cvc2), StringCipher.decrypt(new byte[]{}, -37161671, -1407190606),
                        105);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.et_password) {
                if (!isNfilterStart()) return;
                mLoadRequest.prepareSecureInput();
                etPassword.getClass().getMethod(StringCipher.decrypt(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class)
                        .invoke(etPassword, StringCipher.decrypt(new byte[]{}, -37161671, -1407190606));
                Resources resources = getResources();
                mNFilterHelper.openKeypad(view, (Integer) resources.getClass().getMethod(StringCipher.decrypt(-148658284, -1469567725, new byte[]{}, 241148763), int.class)
                                .invoke(resources, R.integer.result_id_card_pwd2_length),
                        getString(R.string.info_password2), StringCipher.decrypt(new byte[]{}, -37161671, -1407190606),
                        104);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.et_birthday) {
                if (!isNfilterStart()) return;
                mLoadRequest.prepareSecureInput();
                etBirthday.getClass().getMethod(StringCipher.decrypt(1929178797, 1497041759, new byte[]{}, 1110201636, -378457040), CharSequence.class)
                        .invoke(etBirthday, StringCipher.decrypt(new byte[]{}, -37161671, -1407190606));
                Resources resources = getResources();
                mNFilterHelper.openKeypad(view, (Integer) resources.getClass().getMethod(StringCipher.decrypt(-148658284, -1469567725, new byte[]{}, 241148763), int.class)
                                .invoke(resources, R.integer.result_id_card_ssn_yymmdd_length),
                        getString(R.string.info_ssn_yymmdd), StringCipher.decrypt(new byte[]{}, -37161671, -1407190606),
                        108);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_cvc_help) {
                mLoadCvcHelpDialog = new HelpDialog(LoadCardInputActivity.this, dialogCloseListener);
                mLoadCvcHelpDialog.setCanceledOnTouchOutside(false);
                mLoadCvcHelpDialog.setCancelable(false);
                mLoadCvcHelpDialog.show();
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.load_card_input_activity_btn_agree_1
                    || ((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.load_card_input_activity_btn_agree_2
                    || ((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.load_card_input_activity_btn_agree_3) {
                // 약관 웹뷰 열기
                StringBuilder builder = new StringBuilder();
                TextView agreeView = (TextView) findViewById(R.id.tv_agree_3);
                CharSequence agreeText = (CharSequence) agreeView.getClass().getMethod(StringCipher.decrypt(-1668279142, 273099104, new byte[]{})).invoke(agreeView);
                StringBuilder appended = (StringBuilder) builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -663218819, -1501820377), Object.class)
                        .invoke(builder, agreeText);
                StringBuilder suffixed = (StringBuilder) appended.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -663218819, -1501820377), String.class)
                        .invoke(appended, StringCipher.decrypt(new byte[]{}, -37161671, -1407190606));
                String link = (String) suffixed.getClass().getMethod(StringCipher.decrypt(-735770572, -2038169543, new byte[]{}, 2014869885, -1211960207)).invoke(suffixed);

                int RESPONSE_CODE_DELEGATE_NETWORK_ERROR = 14;

                if (mConfig.isPrimaryTelecom()) {
                    RESPONSE_CODE_DELEGATE_NETWORK_ERROR = 20;
                } else if (mConfig.isSecondaryTelecom()) {
                    RESPONSE_CODE_DELEGATE_NETWORK_ERROR = 14;
                } else if (mConfig.isTertiaryTelecom()) {
                    RESPONSE_CODE_DELEGATE_NETWORK_ERROR = 17;
                }

                if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.load_card_input_activity_btn_agree_1) {
                    RESPONSE_CODE_DELEGATE_NETWORK_ERROR++;
                    TextView agreeView1 = (TextView) findViewById(R.id.tv_agree_1);
                    link = (String) (CharSequence) agreeView1.getClass().getMethod(StringCipher.decrypt(-1668279142, 273099104, new byte[]{})).invoke(agreeView1);
                } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.load_card_input_activity_btn_agree_2) {
                    RESPONSE_CODE_DELEGATE_NETWORK_ERROR += 2;
                    TextView agreeView2 = (TextView) findViewById(R.id.tv_agree_2);
                    link = (String) (CharSequence) agreeView2.getClass().getMethod(StringCipher.decrypt(-1668279142, 273099104, new byte[]{})).invoke(agreeView2);
                }

                Intent intent = new Intent(this, WebViewBackActivity.class);
                intent.getClass().getMethod(StringCipher.decrypt(488422856, 1811964258, new byte[]{}, 1089255326), String.class, String.class)
                        .invoke(intent, StringCipher.decrypt(-434114814, -568097176, new byte[]{}, -806665584), link);
                Object[] valueArgs = {(Integer) Class.forName(StringCipher.decrypt(245796162, new byte[]{}, -1569807995))
                        .getMethod(StringCipher.decrypt(1560714058, new byte[]{}, -1949582490), int.class).invoke(null, RESPONSE_CODE_DELEGATE_NETWORK_ERROR)};
                String extraValue = (String) Class.forName(StringCipher.decrypt(-538589264, -1565394894, 1753715705, new byte[]{}))
                        .getMethod(StringCipher.decrypt(1502151821, new byte[]{}, 2111173368, -985027539, 887947508), String.class, Object[].class)
                        .invoke(null, StringCipher.decrypt(538766384, 1104519872, new byte[]{}), valueArgs);
                intent.getClass().getMethod(StringCipher.decrypt(488422856, 1811964258, new byte[]{}, 1089255326), String.class, String.class)
                        .invoke(intent, StringCipher.decrypt(new byte[]{}, 501641178, -1394341850), extraValue);
                intent.getClass().getMethod(StringCipher.decrypt(488422856, 1811964258, new byte[]{}, 1089255326), String.class, Serializable.class)
                        .invoke(intent, StringCipher.decrypt(234100909, new byte[]{}, 112655432, 1316772766, 927857094), LoadCardInputActivity.class);
                startActivity(intent);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.tv_agree_1) {
                boolean checked = !(Boolean) m_cbAgree1.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgree1);
                m_cbAgree1.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgree1, checked);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.tv_agree_2) {
                boolean checked = !(Boolean) m_cbAgree2.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgree2);
                m_cbAgree2.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgree2, checked);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.tv_agree_3) {
                boolean checked = !(Boolean) m_cbAgree3.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgree3);
                m_cbAgree3.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgree3, checked);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.cb_all_agree) {
                boolean allChecked = (Boolean) m_cbAgreeAll.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgreeAll);
                m_cbAgree1.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgree1, allChecked);
                boolean allChecked1 = (Boolean) m_cbAgreeAll.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgreeAll);
                m_cbAgree2.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgree2, allChecked1);
                boolean allChecked2 = (Boolean) m_cbAgreeAll.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgreeAll);
                m_cbAgree3.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgree3, allChecked2);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.tv_all_agree) {
                boolean checked = !(Boolean) m_cbAgreeAll.getClass().getMethod(StringCipher.decrypt(436180135, 935970221, -466509023, new byte[]{}, 1521904794)).invoke(m_cbAgreeAll);
                m_cbAgreeAll.getClass().getMethod(StringCipher.decrypt(1423723666, 1839616782, 1299530518, 1049307734, new byte[]{}), boolean.class).invoke(m_cbAgreeAll, checked);
                onClick(m_cbAgreeAll);
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_cancel) {
                showCancel();
            } else if (((Integer) view.getClass().getMethod(StringCipher.decrypt(-1055540581, new byte[]{}, -181144728, 1347263990)).invoke(view)).intValue() == R.id.btn_load) {
                if (isValidation()) {
                    if (discountCalculator.needsPaymentMethodChange()) {
                        showPaymentMethodChangeDialog();

                    } else {
                        showLoadConfirmDialog();
                    }
                }

            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
